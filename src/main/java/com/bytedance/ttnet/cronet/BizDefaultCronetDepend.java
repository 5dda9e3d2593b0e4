/*
 * Builds the default network configuration JSON for the Cronet-based stack and passes its
 * callbacks on to one client object supplied by the host app. inJect stores that client in a
 * static field and registers the single shared instance with both Cronet managers. Until a client
 * is stored, every getter falls back to built-in defaults and every callback is dropped. Each
 * feature is opt-in: the client implements the matching interface, and every getter or callback
 * checks that interface with instanceof before casting. Invalid client settings make
 * getGetDomainDefaultJSON throw IllegalArgumentException, so no JSON is produced at all.
 */
package com.bytedance.ttnet.cronet;

import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.ttnet.Http2Config;
import com.bytedance.ttnet.HttpDnsConfig;
import com.bytedance.ttnet.IHttp2Depend;
import com.bytedance.ttnet.IHttpDnsDepend;
import com.bytedance.ttnet.IMNetClientBaseDepend;
import com.bytedance.ttnet.IMultiNetworkDepend;
import com.bytedance.ttnet.INetDetectDepend;
import com.bytedance.ttnet.INetworkQualityEstimatorDepend;
import com.bytedance.ttnet.IOpaqueDataDepend;
import com.bytedance.ttnet.IQuicDepend;
import com.bytedance.ttnet.MultiNetworkConfig;
import com.bytedance.ttnet.NetDetectConfig;
import com.bytedance.ttnet.NetworkQualityEstimatorConfig;
import com.bytedance.ttnet.QuicConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.chromium.CronetAppProviderManager;
import org.chromium.CronetDependManager;

/**
 * Adapter that CronetDependManager and CronetAppProviderManager hold once registered. It keeps no
 * per-instance state, because the client and the opaque-data flag are both static, so any instance
 * sees the same values.
 */
public class BizDefaultCronetDepend extends AbsCronetDependAdapter {

    /**
     * The one instance handed to both managers by either inJect overload. The managers keep the
     * reference they were given, so reassigning this field afterwards would not change what they
     * already hold.
     */
    public static BizDefaultCronetDepend INSTANCE = new BizDefaultCronetDepend();
    // 业务方实现自
    private static IMNetClientBaseDepend sMNetClientBaseDepend;

    /**
     * Opaque-data switch. setEnableOpaqueData writes it, but getOpaqueData overwrites it with the
     * client's own answer whenever the client implements IOpaqueDataDepend.
     */
    private static boolean sEnableOpaqueData = false;

    /**
     * 需要注册依赖管理类
     */
    public static void inJect() {
        // Registering without a client leaves sMNetClientBaseDepend as it was, which is null on
        // first use. In that case every instanceof check below fails and only defaults are
        // produced.
        CronetDependManager.inst().setAdapter(INSTANCE);
        CronetAppProviderManager.inst().setAdapter(INSTANCE);
    }

    public static void inJect(IMNetClientBaseDepend dependNetClient) {
        // The client is stored before registering, so the adapter already has it by the time the
        // managers are set. A later call replaces the client for every subsequent query and
        // callback.
        BizDefaultCronetDepend.sMNetClientBaseDepend = dependNetClient;
        CronetDependManager.inst().setAdapter(INSTANCE);
        CronetAppProviderManager.inst().setAdapter(INSTANCE);
    }

    /**
     * Appends each string, wrapped in double quotes and separated by commas, to the given builder
     * and returns that same builder. This lets callers pass a fresh builder or one that already
     * holds content. Example: ["a","b"] appends "a","b" with no brackets, since the caller's
     * template supplies them. A null or empty list leaves the builder unchanged. Values are
     * inserted as-is.
     */
    private StringBuilder constructJsonArray(List<String> stringList, StringBuilder jsonBuilder) {
        if (stringList != null && !stringList.isEmpty()) {
            int count = stringList.size();

            for (int idx = 0; idx < count; ++idx) {
                jsonBuilder.append("\"");
                jsonBuilder.append(stringList.get(idx));
                jsonBuilder.append("\"");

                // Skipping the comma after the last element lets the text drop straight between
                // the brackets of a JSON array.
                if (idx != count - 1) {
                    jsonBuilder.append(",");
                }
            }
        }
        return jsonBuilder;
    }

    /**
     * Returns true only for a non-empty string that java.util.regex can compile. Null, empty and
     * any compile failure (caught as Throwable) give false, so a caller can filter a list without
     * handling exceptions.
     */
    private boolean isPatternStringValid(String patternString) {
        if (TextUtils.isEmpty(patternString)) {
            return false;
        }
        try {
            Pattern.compile(patternString);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Changes only the static flag. See getOpaqueData for when this value is replaced.
     */
    public static void setEnableOpaqueData(boolean enableOpaqueData) {
        sEnableOpaqueData = enableOpaqueData;
    }

    /**
     * 返回默认网络配置json
     */
    @Override
    public String getGetDomainDefaultJSON() {
        // Each optional section is built as a string that either ends with a comma or stays empty.
        // It is later dropped into the outer template before a fixed final key, so an absent
        // section leaves only whitespace and a present one keeps the JSON valid.
        String multiNetworkConfigJson = "";
        // Multi-network settings are emitted only when the client supplies a config with enable
        // set.
        if (sMNetClientBaseDepend instanceof IMultiNetworkDepend) {
            MultiNetworkConfig multiNetworkConfig = ((IMultiNetworkDepend) sMNetClientBaseDepend).getMultiNetworkConfig();
            if (multiNetworkConfig != null && multiNetworkConfig.enable) {
                // At least two cellular-to-Wi-Fi detect hosts are required. A null list or a
                // single host throws IllegalArgumentException, which aborts building the whole
                // JSON.
                if (multiNetworkConfig.CellToWifiDetectTargetHosts == null || multiNetworkConfig.CellToWifiDetectTargetHosts.size() < 2) {
                    throw new IllegalArgumentException("you must set at least 2 detect hosts");
                }

                // A fresh builder per section keeps the host lists of different sections apart.
                StringBuilder detectHostsBuilder = constructJsonArray(multiNetworkConfig.CellToWifiDetectTargetHosts, new StringBuilder());
                // This branch runs only when enable is true, so the enable field always formats as
                // 1 here. auto_switch and all the intervals and thresholds are fixed literals.
                multiNetworkConfigJson =
                        String.format(Locale.US, "\"ttnet_multinetwork_config\":{\n"
                                        + "                \"enable\":%d,\n"
                                        + "                \"auto_switch\":1,\n"
                                        + "                \"retry_paths_filter\":[\n    \n"
                                        + "                ],\n"
                                        + "                \"wifi_to_cellular_conf\":{\n"
                                        + "                    \"poor_net_level\":5,\n"
                                        + "                    \"trigger_window_ms\":7000\n"
                                        + "                },\n"
                                        + "                \"cellular_to_wifi_conf\":{\n"
                                        + "                    \"detect_target_hosts\":[\n                       %s\n                    ],\n"
                                        + "                    \"detect_interval_ms\":3000,\n"
                                        + "                    \"recover_rtt_ms\":100,\n"
                                        + "                    \"trigger_window_ms\":30000\n                }\n"
                                        + "            },",
                                multiNetworkConfig.enable ? 1 : 0,
                                detectHostsBuilder.toString());
            }
        }

        String netDetectConfig = "";
        if (sMNetClientBaseDepend instanceof INetDetectDepend) {
            NetDetectConfig detectConfig = ((INetDetectDepend) sMNetClientBaseDepend).getNetDetectConfig();
            if (detectConfig != null) {
                // Detect URLs are required only if polling or exception detection is on. With only
                // feedback enabled, a null or empty list yields an empty targets array instead of
                // an error.
                if ((detectConfig.enablePolling || detectConfig.enableException) &&
                        (detectConfig.detectUrls == null || detectConfig.detectUrls.isEmpty())) {
                    throw new IllegalArgumentException("you must set detect urls");
                }

                StringBuilder detectUrls = constructJsonArray(detectConfig.detectUrls, new StringBuilder());
                // actions is written as the config's raw integer. The intervals, polling limits,
                // timeout and version are fixed.
                netDetectConfig = String.format(Locale.US, "\"ttnet_detect_config\":{\n"
                                + "                    \"enable_feedback\":%d,\n"
                                + "                    \"enable_except\":%d,\n"
                                + "                    \"enable_polling\":%d,\n"
                                + "                    \"actions\":%d,\n"
                                + "                    \"interval\":1800,\n"
                                + "                    \"polling_interval\":3600,\n"
                                + "                    \"polling_max\":20,\n"
                                + "                    \"polling_start_delay\":60,\n"
                                + "                    \"report_request_log\":1,\n"
                                + "                    \"report_response_headers\":1,\n"
                                + "                    \"targets\":[\n"
                                + "                        %s\n"
                                + "                    ],\n"
                                + "                    \"timeout\":30,\n"
                                + "                    \"version\":\"20230327001\"\n"
                                + "                },",
                        detectConfig.enableFeedback ? 1 : 0,
                        detectConfig.enableException ? 1 : 0,
                        detectConfig.enablePolling ? 1 : 0,
                        detectConfig.actions,
                        detectUrls.toString());
            }
        }

        String fakeNetworkDetectConfigJson = "";
        if (sMNetClientBaseDepend instanceof INetworkQualityEstimatorDepend) {
            NetworkQualityEstimatorConfig networkQualityEstimatorConfig = ((INetworkQualityEstimatorDepend) sMNetClientBaseDepend).getNetworkQualityEstimatorConfig();
                // Same shape as the multi-network block: it is skipped unless
                // enableFakeNetworkDetect is set, and then at least one host is required. Because
                // of that gate, detect_enable always writes 1.
                if (networkQualityEstimatorConfig != null && networkQualityEstimatorConfig.enableFakeNetworkDetect) {
                    if (networkQualityEstimatorConfig.fakeNetworkDetectHosts == null || networkQualityEstimatorConfig.fakeNetworkDetectHosts.isEmpty()) {
                        throw new IllegalArgumentException("you must set detect hosts");
                    }

                    StringBuilder detectHosts = constructJsonArray(networkQualityEstimatorConfig.fakeNetworkDetectHosts, new StringBuilder());
                    fakeNetworkDetectConfigJson =
                            String.format(Locale.US, "\"ttnet_fake_network_detect_config\":{\n"
                                            + "                    \"bypass_httpdns\":1,\n"
                                            + "                    \"detect_enable\":%d,\n"
                                            + "                    \"detect_hosts\":[\n"
                                            + "                        %s\n"
                                            + "                    ],\n"
                                            + "                    \"detect_result_timeout_ms\":3000,\n"
                                            + "                    \"detect_timeout_ms\":5000,\n"
                                            + "                    \"detect_types\":[\n                        1\n                    ]\n                },",
                                    networkQualityEstimatorConfig.enableFakeNetworkDetect ? 1 : 0,
                                    detectHosts.toString());
                }
            }

        // Both host arrays always begin with one built-in entry, and client hosts are appended
        // after a comma. Example: the list ["h:443"] gives the built-in entry followed by "h:443".
        StringBuilder pingKeepAliveHosts = new StringBuilder("\"httpdns.volcengineapi.com:443\"");
        StringBuilder sessionCheckHosts = new StringBuilder("\"httpdns.volcengineapi.com:443\"");
        // Defaults used when the client has no Http2Config: keepalive and session check both on,
        // keepalive interval 30, probe timeout 10, session check interval 65.
        int pingKeepAliveEnabled = 1;
        int pingKeepAliveInterval = 30;
        int pingProbeTimeout = 10;
        int sessionCheckInterval = 65;
        int sessionCheckEnabled = 1;
        String preconnectUrlsString = "";
        if (sMNetClientBaseDepend instanceof IHttp2Depend) {
            Http2Config http2Config = ((IHttp2Depend) sMNetClientBaseDepend).getHttp2Config();
            // Once a config exists, every numeric and boolean field replaces its default, even one
            // left at zero or false. Only the host lists and preconnect map fall back when null or
            // empty.
            if (http2Config != null) {
                pingKeepAliveEnabled = http2Config.pingKeepAliveEnabled ? 1 : 0;
                pingKeepAliveInterval = http2Config.pingKeepAliveInterval;
                pingProbeTimeout = http2Config.pingProbeTimeout;
                List<String> pingKeepAliveHostList = http2Config.pingKeepAliveHosts;
                if (pingKeepAliveHostList != null && !pingKeepAliveHostList.isEmpty()) {
                    // The comma is appended to the default builder first, and that builder is
                    // passed in, so constructJsonArray extends it in place and returns the same
                    // reference.
                    pingKeepAliveHosts = constructJsonArray(pingKeepAliveHostList, pingKeepAliveHosts.append(","));
                }

                List<String> sessionCheckHostList = http2Config.sessionCheckHosts;
                if (sessionCheckHostList != null && !sessionCheckHostList.isEmpty()) {
                    sessionCheckHosts = constructJsonArray(sessionCheckHostList, sessionCheckHosts.append(","));
                }

                sessionCheckInterval = http2Config.sessionCheckInterval;
                sessionCheckEnabled = http2Config.sessionCheckEnabled ? 1 : 0;

                Map<String, Integer> preconnectUrlsMap = http2Config.preconnectUrls;

                if (preconnectUrlsMap != null && !preconnectUrlsMap.isEmpty()) {
                    StringBuilder prconnectUrlBuilder = new StringBuilder();
                    // Entries with an empty URL or a count of zero or less are skipped. Each kept
                    // entry is written as "url":count followed by a comma, in the map's own
                    // iteration order.
                    for (Map.Entry<String, Integer> entry : preconnectUrlsMap.entrySet()) {
                        String url = entry.getKey();
                        int count = entry.getValue();

                        if (!TextUtils.isEmpty(url) && count > 0) {
                            prconnectUrlBuilder.append("\"");
                            prconnectUrlBuilder.append(url);
                            prconnectUrlBuilder.append("\"");
                            prconnectUrlBuilder.append(":");
                            prconnectUrlBuilder.append(String.valueOf(count));
                            prconnectUrlBuilder.append(",");
                        }
                    }

                    // 去掉末尾逗号；没有有效条目时不输出
                    int lastComma = prconnectUrlBuilder.lastIndexOf(",");
                    // Cutting at the last comma removes the trailing one; for example,
                    // {"u":2,"v":0} leaves "u":2. If no entry was kept there is no comma at all,
                    // so the section is omitted rather than emitted as an empty object.
                    if (lastComma >= 0) {
                        preconnectUrlsString = String.format("\"ttnet_preconnect_urls\": {\n  %s\n },",
                                prconnectUrlBuilder.substring(0, lastComma));
                    }
                }
            }
        }

        // The preconnect section, when present, sits before the h2 object and carries its own
        // trailing comma. The h2 object ends with a comma as well, for the next section.
        String h2Config = String.format(Locale.US, " %s\n"
                + "        \"ttnet_h2_config\":{\n"
                + "        \"h2_session_check_enabled\":%d,\n"
                + "        \"h2_session_check_interval\":%d,\n"
                + "        \"ping_keepalive_hosts\":[\n            %s\n        ],\n"
                + "        \"ping_keepalive_enabled\":%d,\n"
                + "        \"ping_keepalive_interval\":%d,\n"
                + "        \"ping_probe_timeout\":%d,\n"
                + "        \"session_check_hosts\":[\n            %s\n"
                + "        ]\n"
                + "    },", preconnectUrlsString, sessionCheckEnabled, sessionCheckInterval,
                pingKeepAliveHosts.toString(), pingKeepAliveEnabled, pingKeepAliveInterval, pingProbeTimeout, sessionCheckHosts.toString());


        // These start empty so that, without a DNS config, each list renders as an empty JSON
        // array.
        StringBuilder httpdnsWhiteListDomainBuilder = new StringBuilder();
        StringBuilder httpdnsWhiteListRegexBuilder = new StringBuilder();
        StringBuilder httpDnsPreloadBuilder = new StringBuilder();
        StringBuilder httpdnsForbiddenWildcharHostsBuilder = new StringBuilder();
        StringBuilder httpdnsBypassStrDomainsBuilder = new StringBuilder();

        // Defaults: HTTP DNS timeout 5, local DNS timeout 60, HTTP DNS preferred.
        int httpdnsTimeout = 5;
        int localdnsTimeout = 60;
        boolean httpdnsPrefer = true;

        String asyncHttpdnsConfig = "";
        String raceDnsStaleCacheConfig = "";
        String persistentHostCacheConfig = "";
        // Without an IHttpDnsDepend client, or with a null config, the defaults stay, the three
        // optional blocks stay empty, and every list is empty.
        if (sMNetClientBaseDepend instanceof IHttpDnsDepend) {
            HttpDnsConfig httpDnsConfig = ((IHttpDnsDepend) sMNetClientBaseDepend).getHttpDnsConfig();
            if (httpDnsConfig != null) {
                httpdnsTimeout = httpDnsConfig.httpdnsTimeout;
                localdnsTimeout = httpDnsConfig.localdnsTimeout;
                httpdnsPrefer = httpDnsConfig.httpdnsPrefer;

                // The async, race-stale-cache and persistent-cache sections are each gated by a
                // single boolean. The first two are entirely fixed literals, so their flags only
                // add or omit the whole block.
                if (httpDnsConfig.enableAsyncHttpdns) {
                    asyncHttpdnsConfig =
                            String.format("\"ttnet_async_httpdns_config\":{\n"
                                    + "            \"batch_size_threshold\":3,\n"
                                    + "            \"batch_timeout_threshold\":180,\n"
                                    + "            \"cache_stale_interval\":1800,\n"
                                    + "            \"enabled_wildcard_hosts\":[\n"
                                    + "                \"*\"\n"
                                    + "            ]\n"
                                    + "        },");
                }

                if (httpDnsConfig.enableRaceDnsStaleCache) {
                    raceDnsStaleCacheConfig =
                            String.format("\"race_dns_stale_cache_config\":{\n"
                                            + "            \"quic_radical_enabled\":1,\n"
                                            + "            \"stale_interval\":432000,\n"
                                            + "            \"wildchar_hosts\":[\n"
                                            + "                \"*\"\n"
                                            + "            ]\n"
                                            + "        },");
                }

                if (httpDnsConfig.enablePersistentHostCache) {
                    List<String> wildcharHostList = httpDnsConfig.persistentHostCacheWildCharHosts;

                    // The wildcard host list may not be longer than persistentHostCacheCountLimit,
                    // which is also written out as count_limit. For example, a limit of 2 with
                    // three hosts throws. A null list passes this check and yields an empty array.
                    if (wildcharHostList != null && wildcharHostList.size() > httpDnsConfig.persistentHostCacheCountLimit) {
                        throw new IllegalArgumentException("hosts exceed count limit");
                    }

                    StringBuilder wildHostBuilder = constructJsonArray(wildcharHostList, new StringBuilder());

                    persistentHostCacheConfig =
                            String.format(Locale.US, "\"ttnet_persistent_host_cache_param\":{\n"
                                            + "            \"count_limit\":%d,\n"
                                            + "            \"first_saving_interval\":30,\n"
                                            + "            \"repeat_saving_interval\":300,\n"
                                            + "            \"stale_interval\":432000,\n"
                                            + "            \"sync_load_count_limit\":10,\n"
                                            + "            \"sync_load_wildchar_hosts\":[\n"
                                            + "                %s\n"
                                            + "            ]\n        },",
                                    httpDnsConfig.persistentHostCacheCountLimit, wildHostBuilder.toString());
                }

                // Null lists are accepted here and below, because constructJsonArray then leaves
                // the builder empty.
                httpdnsWhiteListDomainBuilder = constructJsonArray(httpDnsConfig.httpdnsWhiteListDomain, httpdnsWhiteListDomainBuilder);
                if (httpDnsConfig.httpdnsWhiteListRegex != null) {
                    List<String> availableRegexList = new ArrayList<>();
                    // Invalid or empty patterns are dropped silently rather than failing the
                    // build. For example, ["a.*", "(", ""] keeps only "a.*".
                    for (String regexString : httpDnsConfig.httpdnsWhiteListRegex) {
                        if (isPatternStringValid(regexString)) {
                            availableRegexList.add(regexString);
                        }
                    }

                    httpdnsWhiteListRegexBuilder = constructJsonArray(availableRegexList, httpdnsWhiteListRegexBuilder);
                }

                httpDnsPreloadBuilder = constructJsonArray(httpDnsConfig.preloadBatchHosts, httpDnsPreloadBuilder);
                httpdnsForbiddenWildcharHostsBuilder = constructJsonArray(httpDnsConfig.httpdnsForbiddenWildcharHosts, httpdnsForbiddenWildcharHostsBuilder);
                httpdnsBypassStrDomainsBuilder = constructJsonArray(httpDnsConfig.httpdnsBypassStrDomains, httpdnsBypassStrDomainsBuilder);
            }
        }

        // Writes a literal 1 for ttnet_http_dns_enabled. The prefer flag, the two timeouts, the
        // lists and the three optional blocks come from the values gathered above. Each of the
        // three middle %s slots is either empty or ends in a comma.
        String httpDnsConfig =
                String.format(Locale.US, " \"ttnet_http_dns_addr\":{\n"
                                + "        \"httpdns.volcengineapi.com\":\"101.36.166.16,101.36.166.18,101.36.166.17,101.36.166.19\"\n"
                                + "    },\n"
                                + "    \"ttnet_http_dns_enabled\":1,\n"
                                + "    \"ttnet_http_dns_google\":0,\n"
                                + "    \"ttnet_http_dns_prefer\":%d,\n"
                                + "    \"ttnet_http_dns_timeout\":%d,\n"
                                + "    \"ttnet_local_dns_time_out\":%d,\n"
                                + "    \"ttnet_local_dns_timeout_map\":{\n"
                                + "        \"httpdns.volcengineapi.com\":1\n"
                                + "    },\n"
                                + "    %s\n"
                                + "    %s\n"
                                + "    %s\n"
                                + "    \"ttnet_prefer_address_family\":0,\n"
                                + "    \"ttnet_http_dns_host_white_list\":[\n       %s\n    ],\n"
                                + "    \"ttnet_http_dns_host_white_list_regex\":[\n       %s\n    ],\n"
                                + "    \"ttnet_tt_http_dns_preload_batch_host\":[\n       %s\n    ],\n"
                                + "    \"ttnet_http_dns_forbidden_wildchar_hosts\":[\n       %s\n    ],\n"
                                + "    \"ttnet_http_dns_bypass_str_domains\":[\n       %s\n    ],\n"
                                + "    \"ttnet_tt_http_dns\":1,",
                        httpdnsPrefer ? 1 : 0, httpdnsTimeout, localdnsTimeout,
                        asyncHttpdnsConfig, raceDnsStaleCacheConfig, persistentHostCacheConfig,
                        httpdnsWhiteListDomainBuilder.toString(), httpdnsWhiteListRegexBuilder.toString(), httpDnsPreloadBuilder,
                        httpdnsForbiddenWildcharHostsBuilder, httpdnsBypassStrDomainsBuilder);

        // The outer template has only %s placeholders, so no Locale is needed. Sections go in this
        // order: multi-network, fake-network detect, net detect, HTTP/2, then DNS. The closing
        // report key has no comma, so each section's trailing comma stays valid. The result is
        // wrapped in a data object with the message "success".
        return String.format("{\n"
                + "        \"data\":{\n"
                + "            \"opaque_data_enabled\":0,\n"
                + "            \"ttnet_quic_enabled\":1,\n"
                + "            \"ttnet_url_dispatcher_enabled\":1,\n"
                + "            \"ttnet_dispatch_actions_epoch\":2079241520,\n"
                + "            \"ttnet_dispatch_actions\":[\n                {\n"
                + "                    \"act_priority\":45010,\n"
                + "                    \"action\":\"dispatch\",\n"
                + "                    \"param\":{\n"
                + "                        \"dispatch_strategy\":3,\n"
                + "                        \"equal_group\":[\n                            \"/resolve\"\n                        ],\n"
                + "                        \"host_group\":[\n                            \"httpdns.volcengineapi.com\"\n                        ],\n"
                + "                        \"service_name\":\"tthttpdns\",\n"
                + "                        \"strategy_info\":{\n                            \"forbid_duration\":300,\n                            \"forbid_threshold\":0.2,\n                            \"least_sample\":5,\n                            \"target_hosts\":[\n"
                + "                                \"httpdns.volcengineapi.com\",\n"
                + "                                \"101.36.166.16\"\n                            ]\n                        }\n                    }\n                }\n            ],\n"
                + "            \"ttnet_h2_enabled\":1,\n"
                + "            \"ttnet_http_dns_addr\":{\n"
                + "                \"httpdns.volcengineapi.com\":\"101.36.166.16,101.36.166.18,101.36.166.17,101.36.166.19\"\n"
                + "            },\n"
                + "            \"ttnet_http_dns_enabled\":0,\n"
                + "            \"ttnet_http_dns_google\":0,\n"
                + "            \"ttnet_http_dns_prefer\":1,\n"
                + "            \"ttnet_http_dns_timeout\":2,\n"
                + "            \"ttnet_local_dns_time_out\":60,\n"
                + "            \"ttnet_local_dns_timeout_map\":{\n"
                + "                \"httpdns.volcengineapi.com\":1\n"
                + "            },\n"
                + "            \"ttnet_prefer_address_family\":0,\n"
                + "            \"ttnet_tt_http_dns\":1,\n"
                + "            \"request_retry_forbide_host_list\":\"httpdns.volcengineapi.com,101.36.166.16\",\n"
                + "            \"tt_ssl_config\":{\n"
                + "                \"enable_file_cache\":1,\n"
                + "                \"enable_tls13_all\":1,\n"
                + "                \"file_cache_whitelist\":[\n"
                + "                    \"httpdns.volcengineapi.com:443\"\n"
                + "                ],\n"
                + "                \"session_timeout\":259200\n"
                + "            },\n"
                + "            %s\n"
                + "            %s\n"
                + "            %s\n"
                + "            %s\n"
                + "            %s\n"
                + "            \"ttnet_enable_cronet_request_report\": 1        },\n"
                + "        \"message\":\"success\"\n"
                + "    }", multiNetworkConfigJson, fakeNetworkDetectConfigJson, netDetectConfig, h2Config, httpDnsConfig);
    }

    /**
     * 业务方开启 opaque data 时返回其提供的数据，否则返回 null
     */
    @Override
    public ArrayList<byte[]> getOpaqueData() {
        // The client's isOpaqueDataEnabled is re-read on every call and overwrites the static
        // flag. A value set through setEnableOpaqueData therefore lasts only until the next call
        // made with such a client.
        if (sMNetClientBaseDepend instanceof IOpaqueDataDepend) {
            sEnableOpaqueData = ((IOpaqueDataDepend) sMNetClientBaseDepend).isOpaqueDataEnabled();

            if (sEnableOpaqueData) {
                return ((IOpaqueDataDepend) sMNetClientBaseDepend).getOpaqueData();
            }
        }

        // Null means no opaque data: either the client lacks IOpaqueDataDepend or it reported the
        // feature off.
        return null;
    }

    @Override
    public Map<String, Pair<Integer, Integer>> getQuicHint() {
        // Null is returned both when the client lacks IQuicDepend and when it returns no
        // QuicConfig.
        if (sMNetClientBaseDepend instanceof IQuicDepend) {
            QuicConfig quicConfig = ((IQuicDepend) sMNetClientBaseDepend).getQuicConfig();
            // Otherwise the config's quicHint map is passed through as is, and it may itself be
            // null.
            return quicConfig != null ? quicConfig.quicHint : null;
        }

        return null;
    }

    /**
     * 网络质量 RTT 或吞吐量估算结果回调
     */
    @Override
    public void onRTTOrThroughputEstimatesComputed(int rtt, int downstreamThroughputKbps, int upstreamThroughputKbps) {
        // Estimates are forwarded unchanged, but only to a client implementing
        // INetworkQualityEstimatorDepend. Without one, this callback does nothing.
        if (sMNetClientBaseDepend instanceof INetworkQualityEstimatorDepend) {
            ((INetworkQualityEstimatorDepend) sMNetClientBaseDepend).onRTTOrThroughputEstimatesComputed(rtt, downstreamThroughputKbps, upstreamThroughputKbps);
        }
    }

    /**
     * 网络连接类型变化回调
     */
    @Override
    public void onEffectiveConnectionTypeChanged(int effectiveConnectionType) {
        // Follows the same forwarding rule as the estimate callback, with the connection type
        // value passed through unchanged.
        if (sMNetClientBaseDepend instanceof INetworkQualityEstimatorDepend) {
            ((INetworkQualityEstimatorDepend) sMNetClientBaseDepend).onEffectiveConnectionTypeChanged(effectiveConnectionType);
        }
    }

    /**
     * 是否开启 QUIC
     */
    @Override
    public boolean isEnableQuic() {
        // QUIC is reported off unless the client implements IQuicDepend and returns a config with
        // enable set.
        if (sMNetClientBaseDepend instanceof IQuicDepend) {
            QuicConfig quicConfig = ((IQuicDepend) sMNetClientBaseDepend).getQuicConfig();
            return quicConfig != null ? quicConfig.enable : false;
        }

        return false;
    }

    /**
     * 多网络状态变化
     */
    @Override
    public void onMultiNetworkStateChanged(int oldStatus, int newStatus) {
        // Old and new status are passed through untouched; no mapping happens here. Without an
        // IMultiNetworkDepend client the change is dropped.
        if (sMNetClientBaseDepend instanceof IMultiNetworkDepend) {
            ((IMultiNetworkDepend) sMNetClientBaseDepend).onMultiNetworkStateChanged(oldStatus, newStatus);
        }
    }

    @Override
    public void onTTNetDetectResult(String s) {
        // The detection result string is forwarded exactly as received. It is dropped if the
        // client lacks INetDetectDepend.
        if (sMNetClientBaseDepend instanceof INetDetectDepend) {
            ((INetDetectDepend) sMNetClientBaseDepend).onTTNetDetectResult(s);
        }
    }
}
