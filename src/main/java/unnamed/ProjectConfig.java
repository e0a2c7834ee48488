package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The three builder constructor arguments are required and null-checked. apiKey, clientInfo,
 * sessionId and logger are optional and may be null.
 */
public final class ProjectConfig {
    public final String projectName;
    public final String version;
    public final UploadScheduler uploadScheduler;
    public final String apiKey;
    public final ClientInfo clientInfo;
    public final String sessionId;
    public final ProjectLogger logger;

    /**
     * Builds the config from the given builder.
     *
     * @param builder from which to take the values
     */
    public ProjectConfig(Builder builder) {
        // Values are copied at construction, so later builder changes don't reach this config.
        this.projectName = builder.projectName;
        this.version = builder.version;
        this.uploadScheduler = builder.uploadScheduler;
        this.apiKey = builder.apiKey;
        this.clientInfo = builder.clientInfo;
        this.sessionId = builder.sessionId;
        this.logger = builder.logger;
    }

    /**
     * Returns a message to be uploaded
     *
     * @param message the message text
     */
    public final UploadMessage withMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Argument order matters here: sessionId goes last, after logger, unlike the field order.
        return new UploadMessage(message, this.uploadScheduler, this.projectName, this.version, this.apiKey,
                this.clientInfo, this.logger, this.sessionId);
    }

    public static final class Builder {
        public String apiKey;
        public ClientInfo clientInfo;
        public String sessionId;
        public ProjectLogger logger;
        public final String projectName;
        public final String version;
        public final UploadScheduler uploadScheduler;

        /**
         * @param projectName     the name of the project
         * @param version         the version string of the application
         * @param uploadScheduler the upload scheduler to use
         */
        public Builder(String projectName, String version, UploadScheduler uploadScheduler) {
            Intrinsics.checkNotNullParameter(projectName, "projectName");
            Intrinsics.checkNotNullParameter(version, "version");
            Intrinsics.checkNotNullParameter(uploadScheduler, "uploadScheduler");
            this.projectName = projectName;
            this.version = version;
            this.uploadScheduler = uploadScheduler;
        }
    }
}
