// Stand-in for AndroidX WorkManager: a request that runs its worker once with its input data.
package androidx.work;

public final class OneTimeWorkRequest extends WorkRequest {
    private OneTimeWorkRequest(Class<? extends ListenableWorker> workerClass, Data inputData) {
        super(workerClass, inputData);
    }

    /**
     * Only worker class and input data; WorkManager's builder also sets constraints and tags.
     */
    public static final class Builder {
        private final Class<? extends ListenableWorker> mWorkerClass;
        private Data mInputData = new Data.Builder().build();

        public Builder(Class<? extends ListenableWorker> workerClass) {
            mWorkerClass = workerClass;
        }

        public Builder setInputData(Data inputData) {
            mInputData = inputData;
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(mWorkerClass, mInputData);
        }
    }
}
