/*
 * Checks that DataLoader.secureLoadData fetches over HTTPS. A JDK HttpsServer on a free loopback
 * port presents a self-signed certificate, which the javax.net.ssl trust store properties make
 * trusted. The test then checks the body the loader returns and the single request the server
 * logged. The Conscrypt provider and the three properties are changed only for the test, and the
 * finally block puts them back whatever the outcome.
 */
package org.pritetix.gbplayer.Uttils;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.tls.HeldCertificate;
import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.junit.Test;

/**
 * Plain JUnit: DataLoader touches no Android class, and the class path puts httpclient before
 * android-all. The server is the JDK's, since okhttp takes this JVM for Android: the tests set
 * java.vm.name as Robolectric's Android host.
 */
public class DataLoaderTest {

    /**
     * These are the trust store properties, in the same order as the values set and restored
     * below.
     */
    private static final String[] TRUST = {"javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword"};

    @Test
    public void getsTheAnswerOfAnHttpsServer() throws Exception {
        // Robolectric puts Conscrypt first in this JVM, and Conscrypt keeps the first default trust
        // manager made; the JDK's reads the trust store properties set below. Both go back after.
        Provider conscrypt = Security.getProvider("Conscrypt");
        // indexOf counts from 0 while provider positions count from 1, hence the +1. Without
        // Conscrypt, indexOf(null) gives -1, so the position is 0, but then nothing is reinserted.
        int int_Position = Arrays.asList(Security.getProviders()).indexOf(conscrypt) + 1;
        Security.removeProvider("Conscrypt");
        String[] before = new String[TRUST.length];
        // Port 0 lets the system pick a free port, read back through getAddress(). Backlog 0 means
        // the system default.
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        try {
            // Apache's old socket factory checks the name the address resolves back to, "localhost" here.
            HeldCertificate certificate = new HeldCertificate.Builder()
                    .addSubjectAlternativeName("localhost").addSubjectAlternativeName("127.0.0.1").build();
            // One store serves as the server's key store and, once written to a file, as the
            // client's trust store, because the certificate is self-signed.
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(null, null);
            keyStore.setKeyEntry("test", certificate.keyPair().getPrivate(), "test".toCharArray(), new Certificate[]{certificate.certificate()});
            File file = File.createTempFile("trust", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                keyStore.store(out, "test".toCharArray());
            }
            String[] values = {file.getPath(), "PKCS12", "test"};
            for (int i = 0; i < TRUST.length; i++) {
                // setProperty returns the earlier value, or null if there was none; the finally
                // block restores that value or clears the property.
                before[i] = System.setProperty(TRUST[i], values[i]);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, "test".toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            server.setHttpsConfigurator(new HttpsConfigurator(context));
            List<String> list_Requests = new ArrayList<>();
            server.createContext("/", exchange -> {
                list_Requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
                // The length 6 matches the six bytes of "answer" written next.
                exchange.sendResponseHeaders(200, 6);
                exchange.getResponseBody().write("answer".getBytes());
                exchange.close();
            });
            server.start();

            HttpResponse response = new DataLoader().secureLoadData("https://127.0.0.1:" + server.getAddress().getPort() + "/data?id=1");
            assertEquals("answer", EntityUtils.toString(response.getEntity()));
            // Exactly one request arrived: a GET, with its path and query unchanged.
            assertEquals("[GET /data?id=1]", list_Requests.toString());
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges.
            server.stop(0);
            for (int i = 0; i < TRUST.length; i++) {
                if (before[i] == null) {
                    System.clearProperty(TRUST[i]);
                } else {
                    System.setProperty(TRUST[i], before[i]);
                }
            }
            if (conscrypt != null) {
                Security.insertProviderAt(conscrypt, int_Position);
            }
        }
    }
}
