package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A pending startActivityForResult made by a fragment: which fragment (its who) and the request
 * code it used.
 */
public final class LaunchedFragmentRequest {
    public final String fragmentWho;
    public final int requestCode;

    public LaunchedFragmentRequest(String fragmentWho, int requestCode) {
        this.fragmentWho = fragmentWho;
        this.requestCode = requestCode;
    }
}
