/*
 * Static helpers for URL query strings. getUrlSplits is the common base: it turns "&amp;" back
 * into "&" and splits a URL at its first "?" into base and query, and contains and
 * removeParametersFromUrl then walk the query as "&"-separated pieces. getQueryMap and
 * getQueryParam read single values, while encode and decode wrap the UTF-8 URL codecs.
 */
package net.garrimex.utils;

import android.text.TextUtils;

import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers for parsing and editing URL query strings.
 */
public class URLUtils {
    /**
     * True if any key equals a whole query piece, so a key must be given as it appears. For
     * "x?a=1&b", the keys "b" and "a=1" match but "a" does not. An empty URL, no keys or no query
     * give false.
     */
    public static boolean contains(String url, String... keys) {
        if(TextUtils.isEmpty(url) ||  (keys == null) || (keys.length == 0)){
            return false;
        }
        String query = getUrlSplits(url)[1];
        if (TextUtils.isEmpty(query)) {
            return false;
        }
        List<String> queryStrings = Arrays.asList(query.split("&"));
        for(String s : keys){
            if(queryStrings.contains(s)){
                return true;
            }
        }
        return false;
    }

    public static String getDecodedUrl(String url) {
        if(!TextUtils.isEmpty(url)) {
            // Only the HTML entity "&amp;" is turned back into "&". Other entities are left
            // unchanged.
            url = url.replace("&amp;", "&");
        }
        return url;
    }

    public static String decode(String string) {
        if (string == null || "".equals(string)) {
            return "";
        } else {
            try {
                // Invalid percent escapes make URLDecoder throw, and the input is then returned as
                // is. A "+" is decoded as a space.
                return URLDecoder.decode(new String(string.getBytes(), StandardCharsets.UTF_8), "UTF-8");
            } catch (Exception throwable) {
                throwable.printStackTrace();
                return string;
            }
        }
    }

    public static String encode(String string) {
        if (string == null || "".equals(string)) {
            return "";
        } else {
            try {
                // On failure the result is an empty string, unlike decode, which returns its
                // input. Spaces are encoded as "+".
                return URLEncoder.encode(new String(string.getBytes(), StandardCharsets.UTF_8), "UTF-8");
            } catch (Exception e) {
                return "";
            }
        }
    }

    /**
     * Only pieces with a name before the first "=" and at least one character after it are kept,
     * and a later duplicate name overwrites an earlier one. For example, "a=1&b=&c=x=y&=z" gives a
     * -> "1" and c -> "x%3Dy", because values are stored URL-encoded.
     */
    public static Map<String, String> getQueryMap(String query) {
        Map<String, String> map = new HashMap<>();
        if (query != null) {
            String[] params = query.split("&");

            for (String param : params) {
                int pos = param.indexOf("=");
                if (pos > 0 && pos < param.length() - 1) {
                    String name = param.substring(0, pos);
                    String value = encode(param.substring(pos + 1));
                    map.put(name, value);
                }
            }
        }

        return map;
    }

    /**
     * Returns "" when the parameter is absent or on any failure, including a string that
     * java.net.URL cannot parse.
     */
    public static String getQueryParam(String url, String param) {
        try {
            URL uri = new URL(url);
            String query = uri.getQuery();
            if (TextUtils.isEmpty(query)){
                // When URL reports no query, the fallback takes the text between the first and
                // second "?".
                String[] paramString = url.split("\\?");
                if (paramString.length >= 2){
                    query = paramString[1];
                }
            }
            Map<String, String> queryParams = getQueryMap(query);
            String val = queryParams.get(param);
            if (val != null){
                // Decoding reverses the encode done in getQueryMap, so the value comes back as
                // written in the URL, with its own percent escapes left in place.
                return URLDecoder.decode(val, StandardCharsets.UTF_8.toString());
            }
        } catch (Exception e){
        }
        return "";
    }

    /**
     * Always returns two strings, base and query. The query is "" when there is no "?", and both
     * are "" for empty input. Only the first "?" splits, so any later ones stay in the query.
     */
    public static String[] getUrlSplits(String url) {
        if(!TextUtils.isEmpty(url)) {
            try {
                url = getDecodedUrl(url);
                String[] splits = url.split("\\?",2);
                if(splits.length==2)
                    return splits;
                return new String[]{splits[0],""};
            } catch (Exception e) { }
        }
        return new String[]{"",""};

    }

    public static String removeParametersFromUrl(String url, String... parametersToRemove) {
        if(TextUtils.isEmpty(url) || (parametersToRemove == null) || (parametersToRemove.length == 0)){
            return url;
        }
        try{
            String[] urlSplits = getUrlSplits(url);
            String query = urlSplits[1];
            if (TextUtils.isEmpty(query)) {
                return url;
            }
            List<String> parameters2Remove = Arrays.asList(parametersToRemove);
            String[] queryStrings = query.split("&");
            StringBuilder filteredQueryBuilder = new StringBuilder();
            for (String queryString : queryStrings) {
                // Pieces such as "a=" or "a=b=c" don't split into exactly two parts, so they are
                // dropped even when not listed. For example, removing "b" from "h?a=1&b=2&c"
                // yields "h?a=1".
                String[] queryParam = queryString.split("=");
                // Only well-formed key=value pairs that are not removed are kept
                if ((queryParam.length != 2) || (parameters2Remove.contains(queryParam[0]))) {
                    continue;
                }
                if (filteredQueryBuilder.length() > 0) {
                    filteredQueryBuilder.append("&");
                }
                filteredQueryBuilder.append(queryString);
            }
            String urlHost = urlSplits[0];
            // When every parameter is removed, the "?" is dropped too. The result uses the
            // "&amp;"-decoded base even when nothing was removed.
            String urlQuery = filteredQueryBuilder.length()>0?("?"+filteredQueryBuilder):"";
            return urlHost+urlQuery;

        }catch (Exception e){}
        return url;
    }
}
