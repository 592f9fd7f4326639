/*
 * Stand-in for the org.kymjs.aframe library, which no registry serves here:
 * HTTP over HttpURLConnection. Requests run off the main thread; callbacks run on it.
 */
package org.kymjs.aframe.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class KJHttp {
    private static final ExecutorService requests = Executors.newCachedThreadPool();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final HttpConfig config;
    private final ThreadPoolExecutor downloads;

    public KJHttp(HttpConfig config) {
        this.config = config;
        int threads = config.getDownThreadCount();
        downloads = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        downloads.allowCoreThreadTimeOut(true);
    }

    /** Posts params as a form to url. */
    public void post(final String url, final I_HttpParams params, final StringCallBack callback) {
        requests.execute(new Runnable() {
            @Override
            public void run() {
                request(url, params == null ? "" : params.toString(), null, callback);
            }
        });
    }

    public void get(String url, KJStringParams params, final HttpCallBack callback) {
        final String fullUrl = params == null ? url
                : url + (url.contains("?") ? "&" : "?") + params;
        requests.execute(new Runnable() {
            @Override
            public void run() {
                request(fullUrl, null, null, callback);
            }
        });
    }

    /** Saves the body of url into target. */
    public void urlDownload(final String url, final File target, final FileCallBack callback) {
        downloads.execute(new Runnable() {
            @Override
            public void run() {
                request(url, null, target, callback);
            }
        });
    }

    /** A GET, or a form POST when form is not null; the body goes into target when there is one. */
    private void request(String url, String form, final File target, final HttpCallBack callback) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(config.getConnectTimeOut());
            connection.setReadTimeout(config.getReadTimeout());
            if (form != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            final int status = connection.getResponseCode();
            if (status / 100 != 2) {
                final String message = connection.getResponseMessage();
                connection.disconnect();
                mainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(null, status, message);
                    }
                });
                return;
            }
            try (InputStream in = connection.getInputStream()) {
                if (target != null) {
                    Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            ((FileCallBack) callback).onSuccess(target);
                        }
                    });
                } else {
                    final String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            // In this stub, a successful reply reaches only a StringCallBack; any
                            // other callback passed to get() hears nothing back. In the aframe
                            // library, the HttpCallBack base class itself takes the success.
                            if (callback instanceof StringCallBack) {
                                ((StringCallBack) callback).onSuccess(body);
                            }
                        }
                    });
                }
            }
        } catch (final IOException e) {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(e, -1, e.toString());
                }
            });
        }
    }
}
