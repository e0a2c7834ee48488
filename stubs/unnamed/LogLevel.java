// The sign-in SDK's log level (the SDK is not served): the level that its logging facade
// (MessageLogger and the names it stands under) hands on with each message.
package unnamed;

public enum LogLevel {
    VERBOSE,
    DEBUG,
    WARN,
    ERROR
}
