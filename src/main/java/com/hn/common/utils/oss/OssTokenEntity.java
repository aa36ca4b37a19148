package com.hn.common.utils.oss;

import java.io.Serializable;

/**
 * Upload credentials for the object store, as the server sends them, each Base64-encoded: id
 * (access key id, after one leading character), alias (access key secret, same form), url
 * (endpoint) and name (bucket).
 */
public class OssTokenEntity implements Serializable {
    public String id;
    public String alias;
    public String url;
    public String name;
}
