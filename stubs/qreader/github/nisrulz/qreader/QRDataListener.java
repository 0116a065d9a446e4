// Stand-in for github.nisrulz:qreader (not served by the registries here): what ScanQRActivity's
// listener implements to receive each decoded QR text.
package github.nisrulz.qreader;

public interface QRDataListener {
    void onDetected(String data);
}
