/*
 * Concrete builder whose type argument is itself, so every inherited setter returns this builder
 * and calls can chain; build takes a snapshot of the current values into a new config.
 */
package io.ralvifen.testing.openshift.config;

/**
 * The concrete builder: chains the FluentImpl's setters and builds an OpenshiftIntegrationTestConfig.
 */
public class OpenshiftIntegrationTestConfigBuilder extends OpenshiftIntegrationTestConfigFluentImpl<OpenshiftIntegrationTestConfigBuilder> {
    public OpenshiftIntegrationTestConfigBuilder() {
    }

    /**
     * Seeds the builder from an existing config; the tests expect later edits here to leave that
     * config unchanged.
     */
    public OpenshiftIntegrationTestConfigBuilder(OpenshiftIntegrationTestConfig instance) {
        super(instance);
    }

    public OpenshiftIntegrationTestConfig build() {
        // Values are read through the getters at this call, so edits made afterwards need another
        // build to take effect.
        return new OpenshiftIntegrationTestConfig(this.isDeployEnabled(), this.isBuildEnabled(), this.isPushEnabled(), this.getImageStreamTagTimeout(), this.getReadinessTimeout(), this.getAdditionalModules());
    }
}
