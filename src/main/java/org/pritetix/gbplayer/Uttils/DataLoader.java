/*
 * Issues an HTTPS GET with Apache HttpClient over TLS sockets made by CustomSSLSocketFactory.
 * secureLoadData builds a TLS context and wraps it in that factory with browser-compatible
 * hostname checking. It registers the factory for https on port 443 in a client's connection
 * manager, then builds a second client over that manager and executes the request. The raw
 * response is returned for the caller to read.
 */
package org.pritetix.gbplayer.Uttils;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;

public class DataLoader {

    public HttpResponse secureLoadData(String apiEndPoint) throws ClientProtocolException, IOException,
            NoSuchAlgorithmException, KeyManagementException,
            URISyntaxException, KeyStoreException,
            UnrecoverableKeyException {

        // Create an SSL context that uses the platform's default trust managers
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, null,
                new SecureRandom());

        HttpClient httpClient = new DefaultHttpClient();

        //Register your SSL factory:
        SSLSocketFactory sf = new CustomSSLSocketFactory(sslContext);
        // Every layered socket the factory creates is checked against this verifier before use.
        sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
        ClientConnectionManager ccm = httpClient.getConnectionManager();
        ccm.getSchemeRegistry().register(new Scheme("https", sf, 443));
        // The new client shares the first one's connection manager, so the https registration
        // above applies to it.
        httpClient = new DefaultHttpClient(ccm, httpClient.getParams());

        // A malformed endpoint throws URISyntaxException here, before any connection is opened.
        HttpGet httpGet = new HttpGet(new URI(apiEndPoint));

        //Execute and get the response
        return httpClient.execute(httpGet);
    }

}
