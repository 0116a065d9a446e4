// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by the registries here): the Fetch that
// Fetch.Impl.getInstance makes. Each queued request is downloaded on one of `concurrentLimit` worker
// threads through the configuration's Downloader into its file (a paused download goes on from the bytes
// already written; a connection error is retried up to autoRetryMaxAttempts times from there; an HTTP
// error status fails it). Listeners and callbacks are called on the main thread.
package com.tonyodev.fetch2.fetch;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchErrorUtils;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;

public final class FetchImpl implements Fetch {
    private enum State { QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, DELETED }

    private static final class Job {
        final Request request;
        State state = State.QUEUED;
        int run;
        long downloaded;
        long total = -1;

        Job(Request request) {
            this.request = request;
        }

        Download snapshot() {
            return new Download(request, downloaded, total);
        }
    }

    private final FetchConfiguration configuration;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Held only in memory, so every download is forgotten when the process ends; Fetch2 keeps its
     * downloads in a database and finds them again on restart.
     */
    private final Map<Integer, Job> jobs = new HashMap<>();
    private final ExecutorService workers;

    public FetchImpl(FetchConfiguration configuration) {
        this.configuration = configuration;
        this.workers = Executors.newFixedThreadPool(Math.max(1, configuration.concurrentLimit), runnable -> {
            Thread thread = new Thread(runnable, "Fetch-" + configuration.namespace);
            thread.setDaemon(true);
            return thread;
        });
    }

    public String getNamespace() {
        return configuration.namespace;
    }

    @Override
    public void addListener(FetchListener listener) {
        listeners.add(listener);
    }

    @Override
    public void enqueue(Request request, Func<Request> func, Func<Error> error) {
        Error result = add(request);
        main.post(() -> {
            if (result == Error.NONE) {
                func.call(request);
            } else {
                error.call(result);
            }
        });
    }

    @Override
    public void enqueue(List<? extends Request> requests, Func<List<Pair<Request, Error>>> func) {
        List<Pair<Request, Error>> results = new ArrayList<>();
        for (Request request : requests) {
            results.add(new Pair<>(request, add(request)));
        }
        main.post(() -> func.call(results));
    }

    /** Queues the request unless a download with its id is queued, running or paused. */
    private synchronized Error add(Request request) {
        Job old = jobs.get(request.getId());
        if (old != null && (old.state == State.QUEUED || old.state == State.DOWNLOADING || old.state == State.PAUSED)) {
            return Error.REQUEST_WITH_ID_ALREADY_EXIST;
        }
        Job job = new Job(request);
        jobs.put(request.getId(), job);
        Download download = job.snapshot();
        tell(listener -> listener.onAdded(download));
        tell(listener -> listener.onQueued(download, false));
        workers.execute(() -> run(job));
        return Error.NONE;
    }

    @Override
    public synchronized void pause(int id) {
        Job job = jobs.get(id);
        if (job != null && (job.state == State.QUEUED || job.state == State.DOWNLOADING)) {
            job.state = State.PAUSED;
            Download download = job.snapshot();
            tell(listener -> listener.onPaused(download));
        }
    }

    @Override
    public synchronized void resume(int id) {
        Job job = jobs.get(id);
        if (job != null && job.state == State.PAUSED) {
            job.state = State.QUEUED;
            Download download = job.snapshot();
            tell(listener -> listener.onResumed(download));
            tell(listener -> listener.onQueued(download, false));
            workers.execute(() -> run(job));
        }
    }

    @Override
    public synchronized void cancel(int id) {
        Job job = jobs.get(id);
        if (job != null && (job.state == State.QUEUED || job.state == State.DOWNLOADING || job.state == State.PAUSED)) {
            job.state = State.CANCELLED;
            Download download = job.snapshot();
            tell(listener -> listener.onCancelled(download));
        }
    }

    /** Stops the download if it runs, forgets it and deletes its file. */
    @Override
    public synchronized void delete(int id) {
        Job job = jobs.remove(id);
        if (job != null) {
            job.state = State.DELETED;
            new File(job.request.getFile()).delete();
            Download download = job.snapshot();
            tell(listener -> listener.onDeleted(download));
        }
    }

    private void run(Job job) {
        int run;
        synchronized (this) {
            if (job.state != State.QUEUED) {
                return;
            }
            job.state = State.DOWNLOADING;
            run = ++job.run;
            Download download = job.snapshot();
            tell(listener -> listener.onStarted(download, Collections.emptyList(), 0));
        }
        int attempt = 0;
        while (true) {
            try {
                transfer(job, run);
                return;
            } catch (IOException e) {
                synchronized (this) {
                    if (!active(job, run)) {
                        return;
                    }
                    if (attempt++ < configuration.autoRetryMaxAttempts) {
                        continue;
                    }
                    fail(job, FetchErrorUtils.getErrorFromMessage(e.getMessage()), e);
                    return;
                }
            }
        }
    }

    /** Whether this run of the job still downloads (not paused, cancelled or deleted since, nor run again). */
    private boolean active(Job job, int run) {
        return job.state == State.DOWNLOADING && job.run == run;
    }

    /** Writes and counts each piece under the lock, so the file always holds exactly job.downloaded bytes. */
    private void transfer(Job job, int run) throws IOException {
        File file = new File(job.request.getFile());
        long from = job.downloaded;
        try (Downloader.Response response = configuration.downloader.open(job.request.getUrl(), from)) {
            if (!response.isSuccessful()) {
                synchronized (this) {
                    if (active(job, run)) {
                        fail(job, Error.REQUEST_NOT_SUCCESSFUL, new IOException("HTTP " + response.code));
                    }
                }
                return;
            }
            if (!response.partial) {
                from = 0;
            }
            synchronized (this) {
                if (!active(job, run)) {
                    return;
                }
                job.downloaded = from;
                job.total = response.contentLength < 0 ? -1 : from + response.contentLength;
            }
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            long started = System.currentTimeMillis();
            try (OutputStream out = new FileOutputStream(file, from > 0)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = response.body.read(buffer)) != -1; ) {
                    synchronized (this) {
                        if (!active(job, run)) {
                            return;
                        }
                        out.write(buffer, 0, n);
                        int before = job.snapshot().getProgress();
                        job.downloaded += n;
                        Download download = job.snapshot();
                        if (download.getProgress() != before) {
                            long elapsed = Math.max(1, System.currentTimeMillis() - started);
                            long perSecond = (job.downloaded - from) * 1000 / elapsed;
                            long eta = job.total < 0 || perSecond == 0 ? -1 : (job.total - job.downloaded) * 1000 / perSecond;
                            tell(listener -> listener.onProgress(download, eta, perSecond));
                        }
                    }
                }
            }
            synchronized (this) {
                if (active(job, run)) {
                    job.state = State.COMPLETED;
                    job.total = job.downloaded;
                    Download download = job.snapshot();
                    tell(listener -> listener.onCompleted(download));
                }
            }
        }
    }

    private void fail(Job job, Error error, Throwable throwable) {
        job.state = State.FAILED;
        Download download = job.snapshot();
        tell(listener -> listener.onError(download, error, throwable));
    }

    private void tell(Func<FetchListener> call) {
        main.post(() -> {
            for (FetchListener listener : listeners) {
                call.call(listener);
            }
        });
    }
}
