package registry;

import util.ComponentContainer;

/** Creates a component's instance from the container's other components. */
public interface Factory {
    Object create(ComponentContainer container);
}
