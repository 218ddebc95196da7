// Stand-in for the mediasoup client library (io.github.garvitia.mediasoup): the error the
// library throws when a call on it fails.
package io.github.garvitia.mediasoup;

public class MediasoupException extends RuntimeException {

    public MediasoupException(String message) {
        super(message);
    }
}
