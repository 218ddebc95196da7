/*
 * Sends each request of a batch in turn on an AsyncTask worker thread; each call blocks until its
 * answer arrives.
 */
package com.facebook;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Sends a request batch in the background, one request after another.
 */
public final class Oooo0OO extends AsyncTask<Void, Void, List<JSONObject>> {
    public final Oooo0o0 batch;

    public Oooo0OO(Oooo0o0 batch) {
        this.batch = batch;
    }

    @Override
    protected List<JSONObject> doInBackground(Void... params) {
        List<JSONObject> answers = new ArrayList<>();
        for (OooO0OO request : batch) {
            // A failed request adds null, so there is one answer per request, in batch order.
            answers.add(request.OooO0o0());
        }
        return answers;
    }
}
