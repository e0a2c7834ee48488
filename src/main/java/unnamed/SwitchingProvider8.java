/*
 * Injection provider that serves one of three bindings chosen by the id given at construction,
 * casting the stored source to the type that id expects. Ids 0 and 1 return a field read from the
 * source after a null check. Any other id builds a new flag storage from the source's context on
 * each call, so these results are not shared between calls.
 */
package unnamed;

import javax.inject.Provider;

import com.yandex.passport.internal.properties.LoginProperties;

public final class SwitchingProvider8 implements Provider {
    public final int id;
    public final Object source;

    public SwitchingProvider8(Object obj, int i) {
        this.id = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        // A source whose type does not match its id fails with ClassCastException when get is
        // called, not at construction.
        switch (this.id) {
            case 0:
                LoginProperties loginProperties = ((DomikDependencies) this.source).loginProperties;
                CoilUtils.checkNotNull(loginProperties);
                return loginProperties;
            case 1:
                DebugInformationDelegate debugInformationDelegate = ((ActivityComponents) this.source).debugInformationDelegate;
                CoilUtils.checkNotNull(debugInformationDelegate);
                return debugInformationDelegate;
            default:
                ApiModule apiModule = (ApiModule) this.source;
                FileSystemGateway fileSystemGateway = new FileSystemGateway(apiModule.context);
                CheckResult2 checkResult2 = new CheckResult2();
                PathLoader pathLoader = new PathLoader(fileSystemGateway, checkResult2, fileSystemGateway);
                ApiConverter apiConverter = new ApiConverter();
                FlagDeserializer deserializer = new FlagDeserializer(apiConverter);
                // Paths are nested: the gateway's root joined with "xmail_flags" gives the
                // directory, and both JSON files are then joined onto that directory.
                String flagsDir = checkResult2.join(DivSizeUtils.arrayListOfElements(new String[]{fileSystemGateway.getRootPath(), "xmail_flags"}));
                String activatedPath = checkResult2.join(DivSizeUtils.arrayListOfElements(new String[]{flagsDir, "activated_flags.json"}));
                String pendingPath = checkResult2.join(DivSizeUtils.arrayListOfElements(new String[]{flagsDir, "pending_flags.json"}));
                // The directory and both file paths go into the storage together with the loader
                // and the deserializer built above.
                DopFileInfo dopFileInfo = new DopFileInfo(flagsDir, activatedPath, pendingPath);
                return new FlagStorage(pathLoader, dopFileInfo, deserializer);
        }
    }
}
