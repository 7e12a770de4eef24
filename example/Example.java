/*
 * Builds a config with deploy and build switched on, two fixed timeouts and the program arguments
 * as modules, then copies it into a new builder and prints that builder.
 */
import io.ralvifen.testing.openshift.config.OpenshiftIntegrationTestConfig;
import io.ralvifen.testing.openshift.config.OpenshiftIntegrationTestConfigBuilder;

/**
 * Builds a config with the command-line arguments as additional modules and prints it.
 */
public class Example {
    public static void main(String[] args) {
        OpenshiftIntegrationTestConfig config = new OpenshiftIntegrationTestConfigBuilder()
                .withDeployEnabled()
                .withBuildEnabled()
                .withImageStreamTagTimeout(120000)
                .withReadinessTimeout(300000)
                .withAdditionalModules(args)
                .build();
        // The config class has no toString of its own, so a builder seeded from it is printed
        // instead.
        System.out.println(new OpenshiftIntegrationTestConfigBuilder(config));
    }
}
