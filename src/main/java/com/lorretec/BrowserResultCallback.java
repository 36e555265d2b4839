package com.lorretec;

import java.util.ArrayList;

/** A list of ids: the pending results of a browser request, or a route discovery feature list. */
public class BrowserResultCallback extends ArrayList<String> {
}
