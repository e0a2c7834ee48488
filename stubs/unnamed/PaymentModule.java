// Stand-in for a module of the payment SDK's dependency graph (the payment SDK is not served): it holds
// nothing, as the component stand-ins build their parts themselves.
package unnamed;

public final class PaymentModule {
}
