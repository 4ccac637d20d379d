package com.evleto.live.util;

import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {


    /**
     * Returns null when the request fails, "0" when the reply splits into fewer than six comma
     * pieces, and otherwise the three values joined by tabs. A piece's value is what follows its
     * first colon, with all double quotes removed. A reply of fewer than eight pieces leaves the
     * cover URL empty, and one of fewer than twelve leaves the user name empty.
     */
    public static String requestFields(String content, String charset) {
        String result = postRequest("", content, charset);
        if (result == null) {
            return null;
        }
        System.out.println(result);
        String[] strs = result.split(",");
        if (strs.length < 6) {
            return "0";
        }
        String title = strs[5].split(":")[1].replaceAll("\"", "");
        title = HttpUtil.decodeUnicode(title);
        String coverUrl = "";
        String userName = "";
        for (int i = 0; i < strs.length; i++) {
            switch (i) {
                case 1:
                    HttpUtil.decodeUnicode(strs[i].split(":")[2].replaceAll("\"", ""));
                    break;
                case 3:
                    HttpUtil.decodeUnicode(strs[i].split(":")[1].replaceAll("\"", ""));
                    break;
                case 5:
                    title = strs[i].split(":")[1].replaceAll("\"", "");
                    title = HttpUtil.decodeUnicode(title);
                    break;
                case 7:
                    // The limit of 2 keeps later colons inside the value, so a value such as a URL
                    // keeps its scheme colon instead of being cut at it.
                    coverUrl = strs[i].split(":", 2)[1].replaceAll("\"", "");
                    coverUrl = HttpUtil.decodeUnicode(coverUrl);
                    break;
                case 9:
                    HttpUtil.decodeUnicode(strs[i].split(":")[1].replaceAll("\"", ""));
                    break;
                case 11:
                    userName = strs[i].split(":")[1].replaceAll("\"", "");
                    userName = HttpUtil.decodeUnicode(userName);
                    break;
            }
        }

        return title + "\t" + coverUrl + "\t" + userName;
    }


    private static String postRequest(String strUrl, String content,
                                      String charset) {
        URL url = null;
        HttpURLConnection connection = null;
        try {
            url = new URL(strUrl);
            connection = (HttpURLConnection) url.openConnection();

            // Connect and read each give up after two seconds. The timeout surfaces as an
            // IOException, which makes the method return null.
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod("POST");

            connection.setUseCaches(false);

            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setRequestProperty("user-agent",
                    "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
            connection.connect();

            DataOutputStream dos = new DataOutputStream(
                    connection.getOutputStream());

            // writeBytes sends only the low eight bits of each char, so the body must already be
            // in single-byte form, for example percent-encoded.
            dos.writeBytes(content);
            dos.flush();
            dos.close();

            BufferedReader in = new BufferedReader(new InputStreamReader(
                    connection.getInputStream(), charset));
            StringBuffer buffer = new StringBuffer();
            String line = "";
            // readLine drops line breaks, so a multi-line reply comes back joined into one line.
            while ((line = in.readLine()) != null) {
                buffer.append(line);
            }
            in.close();
            Log.i("", buffer.toString());
            return buffer.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Disconnect runs on success and failure alike.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }


    public static String decodeUnicode(String theString) {
        char aChar;
        int len = theString.length();
        StringBuffer outBuffer = new StringBuffer(len);
        for (int x = 0; x < len; ) {
            aChar = theString.charAt(x++);
            if (aChar == '\\') {
                aChar = theString.charAt(x++);
                if (aChar == 'u') {
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        aChar = theString.charAt(x++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            default:
                                throw new IllegalArgumentException(
                                        "Malformed      encoding.");
                        }
                    }
                    outBuffer.append((char) value);
                } else {
                    if (aChar == 't') {
                        aChar = '\t';
                    } else if (aChar == 'r') {
                        aChar = '\r';
                    } else if (aChar == 'n') {
                        aChar = '\n';
                    } else if (aChar == 'f') {
                        aChar = '\f';
                    }
                    outBuffer.append(aChar);
                }
            } else {
                outBuffer.append(aChar);
            }
        }
        return outBuffer.toString();
    }
}
