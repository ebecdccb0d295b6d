package registry;

/** A registered component: the factory that creates its instance. */
public final class Component {
    public final Factory factory;

    public Component(Factory factory) {
        this.factory = factory;
    }
}
