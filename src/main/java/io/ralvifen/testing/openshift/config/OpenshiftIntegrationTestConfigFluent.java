/*
 * Declares the chainable operations on the six config settings, each returning A so that calls
 * stay typed as the concrete builder. Each scalar setting has a getter, a with setter and a has
 * query. The three flags also get a no-argument with, and the module list adds index-based and
 * bulk edits.
 */
package io.ralvifen.testing.openshift.config;

import java.util.Collection;

/**
 * The chainable setters of an OpenshiftIntegrationTestConfig; each returns A, the concrete builder.
 */
public interface OpenshiftIntegrationTestConfigFluent<A extends OpenshiftIntegrationTestConfigFluent<A>> {
    public boolean isDeployEnabled();
    public A withDeployEnabled(boolean deployEnabled);
    public Boolean hasDeployEnabled();
    public boolean isBuildEnabled();
    public A withBuildEnabled(boolean buildEnabled);
    public Boolean hasBuildEnabled();
    public boolean isPushEnabled();
    public A withPushEnabled(boolean pushEnabled);
    public Boolean hasPushEnabled();
    public long getImageStreamTagTimeout();
    public A withImageStreamTagTimeout(long imageStreamTagTimeout);
    public Boolean hasImageStreamTagTimeout();
    public long getReadinessTimeout();
    public A withReadinessTimeout(long readinessTimeout);
    public Boolean hasReadinessTimeout();
    /**
     * Replaces the whole list; the tests expect a call with no items to leave it empty, so has
     * turns false and the getter gives a zero-length array.
     */
    public A withAdditionalModules(String... additionalModules);
    public String[] getAdditionalModules();
    /**
     * Inserts at index and shifts later items right; per the tests, index 3 on a two-item list
     * throws IndexOutOfBoundsException.
     */
    public A addToAdditionalModules(Integer index, String item);
    public A setToAdditionalModules(Integer index, String item);
    public A addToAdditionalModules(String... items);
    public A addAllToAdditionalModules(Collection<String> items);
    /**
     * Per the tests, each item removes only its first match, and items that are absent are
     * ignored.
     */
    public A removeFromAdditionalModules(String... items);
    public A removeAllFromAdditionalModules(Collection<String> items);
    public Boolean hasAdditionalModules();
    /**
     * The tests show these no-argument forms set the flag to true.
     */
    public A withDeployEnabled();
    public A withBuildEnabled();
    public A withPushEnabled();
}
