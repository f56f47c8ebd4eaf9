/*
 * Builds one shared Retrofit Webservice with a Gson converter and hands it out. It rebuilds that
 * Webservice whenever the static base URL in Constant has changed since the last build.
 */
package org.pritetix.gbplayer.Api;

import org.pritetix.gbplayer.constant.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gives the Webservice on Constant.str_URL. It is built again when that URL has changed.
 */
public class ApiHandler {

    private static Webservice webservice;
    private static String str_BaseUrl;

    public static synchronized Webservice getWebservice() {
        // Comparing against the stored URL catches a host switch made after the last build.
        // Synchronized stops two threads from building at the same time.
        if (webservice == null || !Constant.str_URL.equals(str_BaseUrl)) {
            str_BaseUrl = Constant.str_URL;
            webservice = new Retrofit.Builder()
                    .baseUrl(str_BaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Webservice.class);
        }
        return webservice;
    }
}
