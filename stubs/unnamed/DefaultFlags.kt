// Stand-in for the sign-in SDK's default feature flags (the SDK is not served): the stand-in sign-in
// service has no flags, so it holds none.
package unnamed

object DefaultFlags
