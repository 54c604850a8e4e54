/*
 * Adapts a Storage to the TaskRunner task contract: the task may run when Storage.isDue says so,
 * and running it flushes the storage and returns flush's result.
 */
package com.qihoo.antispam.holmes.stats;

public class StorageTask extends TaskRunner.Task {
    public final Storage storage;

    public StorageTask(Storage storage) {
        this.storage = storage;
    }

    @Override
    public int execute() {
        return storage.flush();
    }

    @Override
    public boolean canRun() {
        return Storage.isDue(storage);
    }

    @Override
    public boolean onResult(Object result) {
        return false;
    }
}
