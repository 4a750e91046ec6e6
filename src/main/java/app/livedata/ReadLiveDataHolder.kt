package app.livedata

/**
 * A LiveData for one-shot values (toasts, results): an observer only gets values set after it
 * registered; setValue (VersionedLiveData's) and postValue are public.
 */
open class ReadLiveDataHolder<T> : VersionedLiveData<T>() {
    /**
     * Made public. Several posts before the main thread runs keep only the last one.
     */
    public override fun postValue(value: T) {
        super.postValue(value)
    }
}
