package com.bytedance.ttnet;

import java.util.List;

/**
 * Stand-in for the TTNet HTTP DNS settings, which are not in the first commit. Called members
 * only.
 */
public class HttpDnsConfig {
    public int httpdnsTimeout;
    public int localdnsTimeout;
    public boolean httpdnsPrefer;
    public boolean enableAsyncHttpdns;
    public boolean enableRaceDnsStaleCache;
    public boolean enablePersistentHostCache;
    public int persistentHostCacheCountLimit;
    public List<String> persistentHostCacheWildCharHosts;
    public List<String> httpdnsWhiteListDomain;
    public List<String> httpdnsWhiteListRegex;
    public List<String> preloadBatchHosts;
    public List<String> httpdnsForbiddenWildcharHosts;
    public List<String> httpdnsBypassStrDomains;
}
