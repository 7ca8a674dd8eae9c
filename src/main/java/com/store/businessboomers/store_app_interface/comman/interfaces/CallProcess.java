package com.store.businessboomers.store_app_interface.comman.interfaces;

/**
 * A step that the caller triggers when its own work is done (e.g. after a request succeeded).
 */
public interface CallProcess {
    /**
     * Runs the step.
     */
    void Trigger();
}
