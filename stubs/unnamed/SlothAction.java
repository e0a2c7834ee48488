// The sign-in SDK's result of a web sign-in screen (the SDK is not served): the type its outcomes
// (SlothAuthResult, ErrorListResult, OpenUrlResult, NoOpSink) share; it has no members.
package unnamed;

public interface SlothAction {
}
