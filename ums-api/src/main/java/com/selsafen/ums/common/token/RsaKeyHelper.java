package com.selsafen.ums.common.token;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * Builds RSA keys from their DER encodings: PKCS#8 for private keys, X.509 for public keys, given
 * as bytes or as the path of a file holding those bytes.
 */
public class RsaKeyHelper {

    /**
     * The file must hold raw DER bytes; a PEM text file fails in the key factory.
     */
    public PrivateKey getPrivateKey(String path) throws Exception {
        return getPrivateKey(Files.readAllBytes(Paths.get(path)));
    }

    public PrivateKey getPrivateKey(byte[] key) throws Exception {
        // A new KeyFactory on every call; the helper keeps no state.
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key));
    }

    public PublicKey getPublicKey(String path) throws Exception {
        return getPublicKey(Files.readAllBytes(Paths.get(path)));
    }

    /**
     * Needs X.509 SubjectPublicKeyInfo DER, not a bare PKCS#1 key.
     */
    public PublicKey getPublicKey(byte[] key) throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key));
    }
}
