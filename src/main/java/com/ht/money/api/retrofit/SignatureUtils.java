/*
 * Produces the request signature. addToBuilder puts each non-blank parameter into both the form
 * and a parallel list. buildSortParamString sorts that list by key and joins it as URL-encoded
 * key=value pairs. genSignature hashes the method, that string's uppercase MD5, the form media
 * type, the key, timestamp and nonce lines and the URL path into one uppercase MD5 hex string.
 */
package com.ht.money.api.retrofit;

import cn.hutool.core.lang.Pair;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.digest.DigestUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

public class SignatureUtils {

    /**
     * 非空参数加入表单，并记录下来用于签名
     */
    public static void addToBuilder(String k, String v, FormBody.Builder builder, List<Pair<String, String>> dataList) {
        // Blank values are neither sent nor signed, so a parameter that is empty or only
        // whitespace is dropped entirely.
        if (StrUtil.isNotBlank(v)) {
            builder.add(k, v);
            dataList.add(new Pair<>(k, v));
        }
    }

    /**
     * 生产x-up-signature
     * sign = md5(method + "\n"
     *             + md5(sortParamString) + "\n"
     *             + 'application/x-www-form-urlencoded' + "\n"
     *             + headers + "\n"
     *             + uri)
     * headers: X-Up-Key:YOUR_API_KEY
     *         X-Up-Timestamp:1482384365378
     *         X-Up-Nonce:aUb8sK94GrF45sZ#
     */
    public static String genSignature(Request request, String timestamp, String nonce, List<Pair<String, String>> dataList) {
        String method = request.method();
        String sortParamString = buildSortParamString(dataList);
        // With no parameters, this line of the signed text is left empty instead of holding a
        // hash.
        String sortParamMd5 = StrUtil.isNotBlank(sortParamString) ? DigestUtil.md5Hex(sortParamString).toUpperCase() : "";
        String mediaType = "application/x-www-form-urlencoded";
        String uri = request.url().uri().getPath();
        String headers = "X-Up-Key:YOUR_API_KEY" + "\n"
                + "X-Up-Timestamp:" + timestamp + "\n"
                + "X-Up-Nonce:" + nonce;

        String data = method + "\n"
                + sortParamMd5 + "\n"
                + mediaType + "\n"
                + headers + "\n"
                + uri;

        return DigestUtil.md5Hex(data).toUpperCase();
    }

    /**
     * 按照key来进行排序，并转换为string串，格式为：key=value&key=value，value为urlencoded编码
     * 参数为空时，直接返回空字符串。
     */
    public static String buildSortParamString(List<Pair<String, String>> dataList) {
        // Sorting changes the caller's list in place. Keys are compared with String.compareTo, so
        // for example androidId sorts before appId, and appId before channel. Equal keys keep
        // their insertion order because the sort is stable.
        Collections.sort(dataList, (o1, o2) -> o1.getKey().compareTo(o2.getKey()));
        StringBuilder res = new StringBuilder();
        if (!dataList.isEmpty()) {
            boolean first = true;
            for (Pair<String, String> pair : dataList) {
                if (first) {
                    first = false;
                } else {
                    res.append("&");
                }
                try {
                    // URLEncoder applies form encoding, so a space becomes + rather than %20, and
                    // the same encoding has to be used wherever this string is rebuilt.
                    res.append(pair.getKey()).append("=").append(URLEncoder.encode(pair.getValue(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return res.toString();
    }

}
