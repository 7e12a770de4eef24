/*
 * Holds the six settings of one integration test run in final fields, which only the constructor
 * sets and which getters read. OpenshiftIntegrationTestConfigBuilder.build creates it by passing
 * the builder's current values in the constructor's order.
 */
package io.ralvifen.testing.openshift.config;

/**
 * The settings of an OpenShift integration test, as read by the fluent builder's copy constructor.
 */
public class OpenshiftIntegrationTestConfig {
    private final boolean deployEnabled;
    private final boolean buildEnabled;
    private final boolean pushEnabled;
    /**
     * Timeouts are stored without any check, so zero or negative values pass through as given; the
     * example uses 120000 and the tests use 30.
     */
    private final long imageStreamTagTimeout;
    private final long readinessTimeout;
    private final String[] additionalModules;

    /**
     * The parameter order matches the call in the builder's build, and swapping the two longs or
     * the three flags would still compile but would mix up the settings.
     */
    public OpenshiftIntegrationTestConfig(boolean deployEnabled, boolean buildEnabled, boolean pushEnabled, long imageStreamTagTimeout, long readinessTimeout, String[] additionalModules) {
        this.deployEnabled = deployEnabled;
        this.buildEnabled = buildEnabled;
        this.pushEnabled = pushEnabled;
        this.imageStreamTagTimeout = imageStreamTagTimeout;
        this.readinessTimeout = readinessTimeout;
        this.additionalModules = additionalModules;
    }

    public boolean isDeployEnabled() {
        return this.deployEnabled;
    }

    public boolean isBuildEnabled() {
        return this.buildEnabled;
    }

    public boolean isPushEnabled() {
        return this.pushEnabled;
    }

    public long getImageStreamTagTimeout() {
        return this.imageStreamTagTimeout;
    }

    public long getReadinessTimeout() {
        return this.readinessTimeout;
    }

    public String[] getAdditionalModules() {
        return this.additionalModules;
    }
}
