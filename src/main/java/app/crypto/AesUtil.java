/*
 * Encrypts and decrypts text with AES in ECB mode with PKCS5 padding, passing ciphertext as
 * Base64. decrypt logs any failure and returns null, while encrypt lets security exceptions reach
 * the caller. padToKeySize turns a key string into one whose UTF-8 length is 16, 24 or 32 bytes,
 * the only sizes AES accepts, by truncating or zero-filling.
 */
package app.crypto;

import android.os.Build;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密工具类:
 * 1.AES密钥长度可以为128bit、192bit、256bit中的任意一个。
 * 2. 此方法可以理解为强制密钥填充,不足16字节的密钥补0至16字节,其余截取为不超过其长度的最大标准长度.(仅用于非密钥填充算法)
 * @fileName:AesUtil.java
 */
public class AesUtil {

    public static String algorithm = "AES";
    /**
     * Valid AES key lengths in bytes, for 128-, 192- and 256-bit keys.
     */
    public static final List<Integer> keySizes = Arrays.asList(16, 24, 32);

    /**
     * 解密数据的工具类
     *
     * @param base64EncryptedData base64数字字符串
     * @param appSecret           密钥
     * @return 解密后的字符串,解密失败时返回null.
     */
    public static String decryptWithKey(String base64EncryptedData, String appSecret) {
        // The secret's bytes are used directly as the key, so their length must already be 16, 24
        // or 32, or decrypt returns null.
        return decrypt(base64EncryptedData, appSecret.getBytes());
    }

    public static String decrypt(String data, byte[] key) {//加密的数据key
        try {
            SecretKeySpec secKey = new SecretKeySpec(key, algorithm);
            /**
             * 创建密码器
             * AES/ECB/PKCS5Padding
             */
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // 初始化cipher 为解密模式
            cipher.init(Cipher.DECRYPT_MODE, secKey);
            // Base64.DEFAULT accepts the NO_WRAP output of encrypt.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            // 获取解密后bytes
            byte[] doFinal = cipher.doFinal(bytes);
            // 转化为字符串
            return new String(doFinal);
        } catch (Exception e) {
            Log.e("AES解密异常:{}", e.getMessage());
        }
        // Reached on any failure: bad Base64, a wrong key length or padding that does not check
        // out.
        return null;
    }

    public static String encrypt(String password, String content) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        SecretKeySpec key = new SecretKeySpec(password.getBytes(), "AES");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        Log.e("22222222222222", Arrays.toString(cipher.doFinal(content.getBytes())));
        // NO_WRAP keeps the result on a single line.
        return Base64.encodeToString(cipher.doFinal(content.getBytes()), Base64.NO_WRAP);
    }


    /**
     * 如果不是预设密钥长度中的一种，填充或截取密钥
     * 实现思路如下:
     * 1、如果密钥长度不符合128、192、256的其中一个，则代表需要做长度调整
     * 2、如果字符串长度大于256比特位（32字节），截取为32字节.
     * 3、如果字符串长度大于192比特位（24字节）小于256比特位（32字节），截取为24字节.
     * 4、如果字符串长度大于128比特位（16字节）小于192比特位（24字节），截取为16字节.
     * 5、如果字符串长度小于128比特位（16字节），补0至16字节.
     * 6、空字符串原样返回.
     *
     * @param data 密钥字符串
     * @return 填充后的密钥
     */
    public static String padToKeySize(String data) {
        // 将字符串转换为字节数组
        String paddedKeyString;
        // Lengths are measured in UTF-8 bytes, not characters; for example a three-character key
        // of CJK text is 9 bytes.
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        boolean isProvided = false;
        // A key that is already exactly 16, 24 or 32 bytes is returned unchanged.
        for (Integer size : keySizes) {
            if (bytes.length == size) {
                paddedKeyString = data;
                // 如果字节数组在keySizes列表中，则直接使用它
                isProvided = true;
                break;
            }
        }
        if (!isProvided) {
            List<Integer> sorted = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The sizes are sorted descending, 32, 24, 16, so the first size that fits is the
                // largest.
                sorted = keySizes.stream()
                        .sorted(new Comparator<Integer>() {
                            @Override
                            public int compare(Integer o1, Integer o2) {
                                return o2 - o1;
                            }
                        })
                        .collect(Collectors.toList());
            }
            // 取不大于当前长度的最大标准长度；当前长度小于16字节时，拷贝当前长度并补0至16字节
            int returnLen = 0;
            for (int i = 0; i < sorted.size(); i++) {
                // Keys of 1 to 15 bytes set returnLen to their own length only on the last pass,
                // where the size is 16.
                if (bytes.length > 0 && bytes.length < sorted.get(sorted.size() - 1)) {
                    // 小于16字节，拷贝长度等于当前长度
                    if (i == sorted.size() - 1) {
                        returnLen = bytes.length;
                    }
                } else {
                    // For longer keys returnLen becomes the largest standard size not above the
                    // length: with 20 bytes, 32 and 24 are skipped and 16 is taken.
                    if (sorted.get(i) <= bytes.length) {
                        returnLen = sorted.get(i);
                    }
                }
                // A size larger than the key only leads to output on the last pass for a short
                // key; a 5-byte key becomes 16 bytes, the last 11 of them zero.
                if (sorted.get(i) > bytes.length) {
                    if (bytes.length > 0 && bytes.length < sorted.get(sorted.size() - 1)) {
                        if (i == sorted.size() - 1) {
                            // 赋值返回值
                            byte[] returnBytes = new byte[sorted.get(i)];
                            for (int k = 0; k < sorted.get(i); k++) {
                                returnBytes[k] = (byte) 0;
                            }
                            System.arraycopy(data.getBytes(StandardCharsets.UTF_8), 0, returnBytes, 0, returnLen);
                            data = new String(returnBytes, StandardCharsets.UTF_8);
                            break;
                        }
                    }
                } else {
                    // 赋值返回值
                    byte[] returnBytes = new byte[sorted.get(i)];
                    // A key of 16 bytes or more is truncated: 40 bytes keep the first 32, and 20
                    // bytes keep the first 16.
                    for (int k = 0; k < sorted.get(i); k++) {
                        returnBytes[k] = (byte) 0;
                    }
                    System.arraycopy(data.getBytes(StandardCharsets.UTF_8), 0, returnBytes, 0, returnLen);
                    data = new String(returnBytes, StandardCharsets.UTF_8);
                    break;
                }
            }
            // An empty key matches no branch and comes back empty.
            paddedKeyString = data;
        } else {
            paddedKeyString = data;
        }
        return paddedKeyString;
    }

}
