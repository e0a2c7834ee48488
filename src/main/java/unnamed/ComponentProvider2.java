/*
 * Extends ComponentProvider with accessors for a module descriptor, a session state and a member
 * scope.
 */
package unnamed;

public interface ComponentProvider2 extends ComponentProvider {

    ModuleDescriptor getModule();

    SessionState getRouter();

    MemberScope getViewModel();
}
