/*
 * Checks the builder end to end: building from scratch, copying a built config back into a builder
 * without changing the original, editing the module list by index and in bulk, and equality,
 * hashCode and toString. The sample helper gives each test a fresh builder with known values, so
 * tests can compare against it without sharing state.
 */
package io.ralvifen.testing.openshift.config;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

public class OpenshiftIntegrationTestConfigBuilderTest {

    private OpenshiftIntegrationTestConfigBuilder sample() {
        return new OpenshiftIntegrationTestConfigBuilder().withDeployEnabled().withBuildEnabled(true).withPushEnabled(false)
                .withImageStreamTagTimeout(30).withReadinessTimeout(60).withAdditionalModules("web", "worker");
    }

    @Test
    public void buildsConfigFromScratch() {
        OpenshiftIntegrationTestConfig config = new OpenshiftIntegrationTestConfigBuilder().withBuildEnabled().withPushEnabled()
                .withImageStreamTagTimeout(30).withReadinessTimeout(60).addToAdditionalModules("web").build();
        // withDeployEnabled was never called, so the flag keeps its default of false.
        assertFalse(config.isDeployEnabled());
        assertTrue(config.isBuildEnabled());
        assertTrue(config.isPushEnabled());
        assertEquals(30, config.getImageStreamTagTimeout());
        assertEquals(60, config.getReadinessTimeout());
        assertArrayEquals(new String[]{"web"}, config.getAdditionalModules());
    }

    @Test
    public void copiesConfigIntoBuilderAndLeavesItUnchanged() {
        OpenshiftIntegrationTestConfig first = sample().build();
        OpenshiftIntegrationTestConfigBuilder copy = new OpenshiftIntegrationTestConfigBuilder(first);
        // Builder equality compares field values, so a builder seeded from the built config
        // matches a fresh sample.
        assertEquals(sample(), copy);
        OpenshiftIntegrationTestConfig second = copy.withDeployEnabled(false).withReadinessTimeout(5).addToAdditionalModules("db").build();
        assertFalse(second.isDeployEnabled());
        assertEquals(5, second.getReadinessTimeout());
        assertArrayEquals(new String[]{"web", "worker", "db"}, second.getAdditionalModules());
        // A second copy made from first still equals the sample, which shows that the edits on
        // copy never reached the config.
        assertEquals(sample(), new OpenshiftIntegrationTestConfigBuilder(first));
    }

    @Test
    public void editsModuleList() {
        OpenshiftIntegrationTestConfigBuilder builder = sample().withAdditionalModules("a", "b");
        // Starting from [a, b]: inserting c at 0 gives [c, a, b], appending a gives [c, a, b, a],
        // setting index 1 to d gives [c, d, b, a], and then e, f and a are appended.
        builder.addToAdditionalModules(0, "c").addToAdditionalModules("a").setToAdditionalModules(1, "d")
                .addAllToAdditionalModules(List.of("e", "f", "a"));
        assertArrayEquals(new String[]{"c", "d", "b", "a", "e", "f", "a"}, builder.getAdditionalModules());
        // Removing a drops only its first occurrence, x is absent and ignored, and then c and f
        // go, leaving [d, b, e, a].
        builder.removeFromAdditionalModules("a", "x").removeAllFromAdditionalModules(List.of("c", "f"));
        assertArrayEquals(new String[]{"d", "b", "e", "a"}, builder.getAdditionalModules());
        // Writing into the returned array must not change the builder, so the getter is expected
        // to hand out a copy.
        builder.getAdditionalModules()[0] = "z";
        assertEquals("d", builder.getAdditionalModules()[0]);
        assertTrue(builder.hasAdditionalModules());
        assertFalse(builder.withAdditionalModules().hasAdditionalModules());
        assertEquals(0, builder.getAdditionalModules().length);
    }

    @Test
    public void comparesAndPrintsBuilders() {
        assertEquals(sample(), sample());
        assertEquals(sample().hashCode(), sample().hashCode());
        // A single changed flag or one missing module is enough to make two builders unequal.
        assertNotEquals(sample(), sample().withPushEnabled());
        assertNotEquals(sample(), sample().removeFromAdditionalModules("web"));
        assertEquals("{deployEnabled:true,buildEnabled:true,pushEnabled:false,imageStreamTagTimeout:30,readinessTimeout:60,additionalModules:[web, worker]}",
                sample().toString());
        // With an empty module list the field is left out, but the comma before it stays.
        assertEquals("{deployEnabled:true,buildEnabled:true,pushEnabled:false,imageStreamTagTimeout:30,readinessTimeout:60,}",
                sample().withAdditionalModules().toString());
    }

    @Test
    public void rejectsIndexesOutsideModuleList() {
        // Index 3 lies past the end of the two-item sample list, and setting index 0 on an empty
        // list fails in the same way.
        assertThrows(IndexOutOfBoundsException.class, () -> sample().addToAdditionalModules(3, "x"));
        assertThrows(IndexOutOfBoundsException.class, () -> new OpenshiftIntegrationTestConfigBuilder().setToAdditionalModules(0, "x"));
    }
}
