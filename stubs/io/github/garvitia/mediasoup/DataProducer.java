// Stand-in for the mediasoup client library (io.github.garvitia.mediasoup): there is no native
// library here. The app never opens a data channel; the type exists because SendTransport.kt
// names it.
package io.github.garvitia.mediasoup;

public class DataProducer {

    /** Data-channel events; none are sent here. */
    public interface Listener {
    }
}
