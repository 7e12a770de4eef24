/*
 * Holds the settings of an OpenShift integration-test config in a self-typed fluent builder: three
 * deploy/build/push flags, two timeouts and an ordered list of extra module names. Each setter
 * stores its value and returns the builder cast to A, so calls chain and keep the caller's
 * concrete builder type. The copy constructor fills a fresh builder through these same setters,
 * and equals, hashCode and toString cover all six fields.
 */
package io.ralvifen.testing.openshift.config;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class OpenshiftIntegrationTestConfigFluentImpl<A extends OpenshiftIntegrationTestConfigFluent<A>> extends BaseFluent<A> implements OpenshiftIntegrationTestConfigFluent<A>{
    public OpenshiftIntegrationTestConfigFluentImpl() {
    }

    /**
     * Copies each value through the public setters, so the module list goes through
     * withAdditionalModules and lands in this builder's own ArrayList rather than being adopted as
     * the instance's list.
     */
    public OpenshiftIntegrationTestConfigFluentImpl(OpenshiftIntegrationTestConfig instance) {
        this.withDeployEnabled(instance.isDeployEnabled());

        this.withBuildEnabled(instance.isBuildEnabled());

        this.withPushEnabled(instance.isPushEnabled());

        this.withImageStreamTagTimeout(instance.getImageStreamTagTimeout());

        this.withReadinessTimeout(instance.getReadinessTimeout());

        this.withAdditionalModules(instance.getAdditionalModules());

    }

    private boolean deployEnabled;
    private boolean buildEnabled;
    private boolean pushEnabled;
    private long imageStreamTagTimeout;
    private long readinessTimeout;
    /**
     * Starts as an empty ArrayList; the mutators below still recreate it when it is null, and the
     * readers treat null the same as empty.
     */
    private List<String> additionalModules = new ArrayList<>();

    public boolean isDeployEnabled() {
        return this.deployEnabled;
    }

    public A withDeployEnabled(boolean deployEnabled) {
        this.deployEnabled = deployEnabled;
        return (A) this;
    }

    /**
     * Always true because a primitive field always holds a value; the same holds for the other
     * has* methods on flags and timeouts.
     */
    public Boolean hasDeployEnabled() {
        return true;
    }

    public boolean isBuildEnabled() {
        return this.buildEnabled;
    }

    public A withBuildEnabled(boolean buildEnabled) {
        this.buildEnabled = buildEnabled;
        return (A) this;
    }

    public Boolean hasBuildEnabled() {
        return true;
    }

    public boolean isPushEnabled() {
        return this.pushEnabled;
    }

    public A withPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
        return (A) this;
    }

    public Boolean hasPushEnabled() {
        return true;
    }

    public long getImageStreamTagTimeout() {
        return this.imageStreamTagTimeout;
    }

    public A withImageStreamTagTimeout(long imageStreamTagTimeout) {
        this.imageStreamTagTimeout = imageStreamTagTimeout;
        return (A) this;
    }

    public Boolean hasImageStreamTagTimeout() {
        return true;
    }

    public long getReadinessTimeout() {
        return this.readinessTimeout;
    }

    public A withReadinessTimeout(long readinessTimeout) {
        this.readinessTimeout = readinessTimeout;
        return (A) this;
    }

    public Boolean hasReadinessTimeout() {
        return true;
    }

    /**
     * Replaces the whole list: it clears first and then appends each element in order, so a null
     * array leaves the list empty instead of unchanged.
     */
    public A withAdditionalModules(String... additionalModules) {
        if (this.additionalModules != null) {
            this.additionalModules.clear();
        }
        if (additionalModules != null) {
            for (String item : additionalModules) {
                this.addToAdditionalModules(item);
            }
        }
        return (A) this;
    }

    /**
     * Returns a new array on each call, so writing into it does not change the builder; with no
     * modules it returns a zero-length array.
     */
    public String[] getAdditionalModules() {
        int size = additionalModules != null ? additionalModules.size() : 0;
        String[] result = new String[size];
        if (size == 0){
            return result;
        }
        int index = 0;
        for (Iterator<String> it = additionalModules.iterator(); it.hasNext(); ) {
            result[index++] = it.next();
        }
        return result;
    }

    /**
     * Inserts at the given position, shifting later items right; List.add accepts any index from 0
     * through size, so on [a,b] index 2 appends and index 3 throws IndexOutOfBoundsException.
     */
    public A addToAdditionalModules(Integer index, String item) {
        if (this.additionalModules == null) {
            this.additionalModules = new ArrayList<String>();
        }
        this.additionalModules.add(index, item);
        return (A) this;
    }

    /**
     * Overwrites an existing slot, so the index must be below the current size; on a list just
     * created here, every index throws.
     */
    public A setToAdditionalModules(Integer index, String item) {
        if (this.additionalModules == null) {
            this.additionalModules = new ArrayList<String>();
        }
        this.additionalModules.set(index, item);
        return (A) this;
    }

    /**
     * Appends in argument order and keeps duplicates; adding "x" to [x] gives [x,x].
     */
    public A addToAdditionalModules(String... items) {
        if (this.additionalModules == null) {
            this.additionalModules = new ArrayList<String>();
        }
        for (String item : items) {
            this.additionalModules.add(item);
        }
        return (A) this;
    }

    public A addAllToAdditionalModules(Collection<String> items) {
        if (this.additionalModules == null) {
            this.additionalModules = new ArrayList<String>();
        }
        for (String item : items) {
            this.additionalModules.add(item);
        }
        return (A) this;
    }

    /**
     * List.remove(Object) drops only the first equal element per argument, so removing "a" from
     * [a,b,a] leaves [b,a]; names that are absent are ignored.
     */
    public A removeFromAdditionalModules(String... items) {
        for (String item : items) {
            if (this.additionalModules != null) {
                this.additionalModules.remove(item);
            }
        }
        return (A) this;
    }

    /**
     * Same first-occurrence rule as the varargs remove, applied once per element of the
     * collection.
     */
    public A removeAllFromAdditionalModules(Collection<String> items) {
        for (String item : items) {
            if (this.additionalModules != null) {
                this.additionalModules.remove(item);
            }
        }
        return (A) this;
    }

    public Boolean hasAdditionalModules() {
        return this.additionalModules != null && !this.additionalModules.isEmpty();
    }

    /**
     * Mixes in the BaseFluent hash, so two builders with equal fields hash alike only if that part
     * matches as well.
     */
    @Override
    public int hashCode() {
        return Objects.hash(deployEnabled, buildEnabled, pushEnabled, imageStreamTagTimeout, readinessTimeout, additionalModules, super.hashCode());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match, so a subclass builder never equals an instance of this class
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        OpenshiftIntegrationTestConfigFluentImpl that = (OpenshiftIntegrationTestConfigFluentImpl) o;
        if (deployEnabled != that.deployEnabled) return false;
        if (buildEnabled != that.buildEnabled) return false;
        if (pushEnabled != that.pushEnabled) return false;
        if (imageStreamTagTimeout != that.imageStreamTagTimeout) return false;
        if (readinessTimeout != that.readinessTimeout) return false;
        // Compares the lists element by element and in order, so [a,b] and [b,a] differ.
        if (additionalModules != null ? !additionalModules.equals(that.additionalModules) : that.additionalModules != null) return false;
        return true;
    }

    /**
     * Every scalar field is written with a trailing comma, and the module list is left out when
     * empty, so defaults print as
     * {deployEnabled:false,buildEnabled:false,pushEnabled:false,imageStreamTagTimeout:0,readinessTimeout:0,}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("deployEnabled:");
        sb.append(deployEnabled + ",");
        sb.append("buildEnabled:");
        sb.append(buildEnabled + ",");
        sb.append("pushEnabled:");
        sb.append(pushEnabled + ",");
        sb.append("imageStreamTagTimeout:");
        sb.append(imageStreamTagTimeout + ",");
        sb.append("readinessTimeout:");
        sb.append(readinessTimeout + ",");
        if (additionalModules != null && !additionalModules.isEmpty()) {
            sb.append("additionalModules:");
            sb.append(additionalModules);
        }
        sb.append("}");
        return sb.toString();
    }

    /**
     * Shorthand that turns the flag on; there is no matching argument-free form that turns it off,
     * so false still needs the boolean overload.
     */
    public A withDeployEnabled() {
        return withDeployEnabled(true);
    }
    public A withBuildEnabled() {
        return withBuildEnabled(true);
    }
    public A withPushEnabled() {
        return withPushEnabled(true);
    }
}
