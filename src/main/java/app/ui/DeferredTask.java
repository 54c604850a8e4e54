package app.ui;

/**
 * Runs the shared-element callback later, always passing false as the last flag. The host argument
 * is not kept.
 */
public class DeferredTask implements Runnable {
    public final TransitionController.Operation source;
    public final TransitionController.Operation target;
    public final boolean replace;
    public final SharedElementMap listener;

    public DeferredTask(ViewTransitionHost host, TransitionController.Operation src, TransitionController.Operation dst, boolean replace, SharedElementMap listener) {
        this.source = src;
        this.target = dst;
        this.replace = replace;
        this.listener = listener;
    }

    @Override
    public void run() {
        FragmentManagerListener.callSharedElementStartEnd(source.fragment, target.fragment, replace, listener, false);
    }
}
