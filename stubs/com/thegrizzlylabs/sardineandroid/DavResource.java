// Stand-in for sardine-android (DavResource): one entry of a PROPFIND answer.
package com.thegrizzlylabs.sardineandroid;

import java.util.Date;

public class DavResource {
    private final String href;
    private final Date modified;
    private final boolean directory;

    public DavResource(String href, Date modified, boolean directory) {
        this.href = href;
        this.modified = modified;
        this.directory = directory;
    }

    /** The last path segment of the href. */
    public String getName() {
        String path = href.endsWith("/") ? href.substring(0, href.length() - 1) : href;
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public Date getModified() {
        return modified;
    }

    public boolean isDirectory() {
        return directory;
    }
}
