/*
 * Suspending extension that returns, unchanged, the ServerCheckResult produced by e.d().
 */
package unnamed

internal suspend fun CertificateTransparencyBase.verifySignedCertificateTimestamp(): ServerCheckResult {
  return e.d()
}
