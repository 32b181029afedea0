/*
 * Checks request signing by building a form through SignatureUtils.addToBuilder, then the sorted
 * parameter string, then a signature recomputed by hand with MD5 and compared with genSignature.
 */
package com.ht.money.api.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import cn.hutool.core.lang.Pair;
import cn.hutool.crypto.digest.DigestUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.junit.Test;

/** The request signature: sorted, URL-encoded form values, blank values left out of form and sign. */
public class SignatureUtilsTest {

    @Test
    public void signsTheSortedEncodedFormAndThePathOnly() {
        FormBody.Builder form = new FormBody.Builder();
        List<Pair<String, String>> data = new ArrayList<>();
        SignatureUtils.addToBuilder("b", "x y", form, data);
        // A blank value is dropped from both the form and the signing list, leaving two fields.
        SignatureUtils.addToBuilder("empty", " ", form, data);
        SignatureUtils.addToBuilder("a", "1", form, data);
        assertEquals(2, form.build().size());
        // Keys are sorted, so a precedes b, and the space is encoded as +.
        assertEquals("a=1&b=x+y", SignatureUtils.buildSortParamString(new ArrayList<>(data)));

        // The query q=1 must not enter the signed path.
        Request request = new Request.Builder().url("http://127.0.0.1/money/userinfo/getUser?q=1")
                .post(form.build()).build();
        // Uppercase MD5 over method, uppercase MD5 of the sorted string, content type, the three
        // headers and the bare path.
        String expected = DigestUtil.md5Hex("POST\n" + DigestUtil.md5Hex("a=1&b=x+y").toUpperCase()
                + "\napplication/x-www-form-urlencoded\nX-Up-Key:YOUR_API_KEY\nX-Up-Timestamp:1\nX-Up-Nonce:n\n"
                + "/money/userinfo/getUser").toUpperCase();
        assertEquals(expected, SignatureUtils.genSignature(request, "1", "n", data));
        // A different timestamp must give a different signature.
        assertNotEquals(expected, SignatureUtils.genSignature(request, "2", "n", data));
    }
}
