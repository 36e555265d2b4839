// Stand-in for sardine-android (OkHttpSardine): MKCOL, PUT, GET and PROPFIND (Depth 1) over okhttp with Basic auth.
package com.thegrizzlylabs.sardineandroid.impl;

import com.thegrizzlylabs.sardineandroid.DavResource;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Sends each WebDAV call as one blocking okhttp request, adds the Basic Authorization header once
 * credentials are set, and turns any non-success status into an IOException carrying code and
 * message.
 */
public class OkHttpSardine {
    private static final String DAV = "DAV:";
    private final OkHttpClient client = new OkHttpClient();
    private String credentials;

    public void setCredentials(String username, String password) {
        credentials = username == null || password == null ? null : Credentials.basic(username, password);
    }

    /** MKCOL; a folder that already exists is no error. */
    public void createDirectory(String url) throws IOException {
        try (Response response = execute(new Request.Builder().url(url).method("MKCOL", null))) {
            if (!response.isSuccessful() && response.code() != 405) throw failure(response);
        }
    }

    public void put(String url, byte[] data) throws IOException {
        RequestBody body = RequestBody.create(data, MediaType.get("application/octet-stream"));
        try (Response response = execute(new Request.Builder().url(url).put(body))) {
            if (!response.isSuccessful()) throw failure(response);
        }
    }

    public InputStream get(String url) throws IOException {
        try (Response response = execute(new Request.Builder().url(url).get())) {
            if (!response.isSuccessful()) throw failure(response);
            // The whole body is read into memory here, while sardine-android returns a stream over
            // the live response.
            return new ByteArrayInputStream(response.body().bytes());
        }
    }

    /** The folder's entries (PROPFIND, Depth 1), the folder itself left out. */
    public List<DavResource> list(String url) throws IOException {
        RequestBody body = RequestBody.create("<?xml version=\"1.0\"?><d:propfind xmlns:d=\"DAV:\"><d:allprop/></d:propfind>",
                MediaType.get("text/xml; charset=utf-8"));
        List<DavResource> resources = new ArrayList<>();
        try (Response response = execute(new Request.Builder().url(url).header("Depth", "1").method("PROPFIND", body))) {
            if (!response.isSuccessful()) throw failure(response);
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            NodeList entries = factory.newDocumentBuilder().parse(response.body().byteStream())
                    .getElementsByTagNameNS(DAV, "response");
            String self = trimSlash(response.request().url().encodedPath());
            for (int i = 0; i < entries.getLength(); i++) {
                Element entry = (Element) entries.item(i);
                String href = text(entry, "href");
                String path = href.contains("://") ? URI.create(href).getRawPath() : href;
                // Unlike sardine-android, whose list returns the requested folder as its first
                // entry, this stub drops the entry whose path matches the request's.
                if (trimSlash(path).equals(self)) continue;
                String modified = text(entry, "getlastmodified");
                Date date = modified == null ? null
                        : new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(modified);
                resources.add(new DavResource(URLDecoder.decode(path, "UTF-8"), date,
                        entry.getElementsByTagNameNS(DAV, "collection").getLength() > 0));
            }
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
        return resources;
    }

    private Response execute(Request.Builder builder) throws IOException {
        if (credentials != null) builder.header("Authorization", credentials);
        return client.newCall(builder.build()).execute();
    }

    private static IOException failure(Response response) {
        return new IOException(response.code() + " " + response.message());
    }

    private static String text(Element parent, String name) {
        NodeList nodes = parent.getElementsByTagNameNS(DAV, name);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    private static String trimSlash(String path) {
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }
}
