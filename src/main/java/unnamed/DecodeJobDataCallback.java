/*
 * Glide data callback tied to one decode job and one LoadData. On success or failure it reports to
 * the job only while the job's f field still holds that same LoadData, so results of any other
 * load are dropped. Success either keeps the data on the job and reschedules it, or hands the data
 * straight on.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

public class DecodeJobDataCallback implements DataFetcher.DataCallback<Object> {

    public final com.bumptech.glide.load.engine.g decodeJob;
    public final ModelLoader.LoadData loadData;

    public DecodeJobDataCallback(com.bumptech.glide.load.engine.g decodeJob, ModelLoader.LoadData loadData) {
        this.decodeJob = decodeJob;
        this.loadData = loadData;
    }

    @Override
    public void onDataReady(@Nullable Object data) {
        com.bumptech.glide.load.engine.g job = decodeJob;
        ModelLoader.LoadData ld = loadData;
        // Only react if this load is still the job's current one
        if (job.f != null && job.f == ld) {
            DiskCacheStrategy diskCacheStrategy = job.a.p;
            // Non-null data whose data source the job's disk cache strategy may cache is kept on
            // the job, which is rescheduled instead of handing the data on now.
            if (data != null && diskCacheStrategy.isDataCacheable(ld.fetcher.getDataSource())) {
                job.e = data;
                job.b.reschedule();
                return;
            }

            // Null data, or data the strategy won't cache, goes straight to onDataFetcherReady
            // with the load's source key, fetcher and data source.
            job.b.onDataFetcherReady(ld.sourceKey, data, ld.fetcher, ld.fetcher.getDataSource(), job.g);
        }
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
        com.bumptech.glide.load.engine.g job = decodeJob;
        ModelLoader.LoadData ld = loadData;
        if (job.f != null && job.f == ld) {
            job.b.onDataFetcherFailed(job.g, e, ld.fetcher, ld.fetcher.getDataSource());
        }
    }
}
