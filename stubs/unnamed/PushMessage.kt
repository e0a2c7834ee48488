// Stand-in for the sign-in SDK's push message base (the SDK is not served): what every sign-in push
// carries, the time it was sent and the account it is for.
package unnamed

abstract class PushMessage {
    abstract val timestamp: Long
    abstract val uid: Long
}
