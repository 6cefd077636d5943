package com.p97.auth

import java.io.InputStream
import java.io.OutputStream
import java.security.AlgorithmParameters
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.PublicKey
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.KeySpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.CipherSpi
import javax.crypto.KeyGeneratorSpi
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.SecretKeyFactorySpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The JVM has no "AndroidKeyStore" (Robolectric does not provide one): this test provider keeps AES keys generated
 * with a KeyGenParameterSpec in memory under the spec's alias, which is what MasterKeys and EncryptedSharedPreferences
 * (BiometricManager, CIPM prefs) need, and RSA pairs
 * under the alias with their public key in a certificate (PinEncryption); its SecretKeyFactory describes a key as
 * held inside secure hardware (BiometricManager's biometric sign-in key). Android's AES/GCM takes a plain
 * IvParameterSpec (128-bit tag), which the JVM's providers refuse: [AndroidGcm] takes it (EncryptionUtils' biometric
 * token) while a test puts it first.
 */
object FakeAndroidKeyStore {
    private val keys = ConcurrentHashMap<String, Key>()
    private val certs = ConcurrentHashMap<String, Certificate>()

    fun install() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
    }

    class AndroidKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests") {
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
            put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
            put("SecretKeyFactory.AES", KeyInfoFactory::class.java.name)
        }
    }

    /** AES/GCM as Android's provider takes it; first in the list from [install] to [uninstall]. */
    object AndroidGcm : Provider("AndroidGcm", "1.0", "AES/GCM taking an IvParameterSpec, for tests") {
        init { put("Cipher.AES/GCM/NoPadding", GcmWithIv::class.java.name) }
        fun install() = Security.insertProviderAt(this, 1)
        fun uninstall() = Security.removeProvider(name)
    }

    /** The JVM's AES/GCM, given an IvParameterSpec as a GCMParameterSpec with a 128-bit tag. */
    class GcmWithIv : CipherSpi() {
        private val gcm = Cipher.getInstance("AES/GCM/NoPadding", "SunJCE")
        private fun spec(params: AlgorithmParameterSpec?) = if (params is IvParameterSpec) GCMParameterSpec(128, params.iv) else params
        override fun engineSetMode(mode: String) = Unit
        override fun engineSetPadding(padding: String) = Unit
        override fun engineGetBlockSize() = 16
        override fun engineGetOutputSize(inputLen: Int) = gcm.getOutputSize(inputLen)
        override fun engineGetIV(): ByteArray? = gcm.iv
        override fun engineGetParameters(): AlgorithmParameters? = gcm.parameters
        override fun engineInit(opmode: Int, key: Key, random: SecureRandom?) = gcm.init(opmode, key, random)
        override fun engineInit(opmode: Int, key: Key, params: AlgorithmParameterSpec?, random: SecureRandom?) =
            gcm.init(opmode, key, spec(params), random)
        override fun engineInit(opmode: Int, key: Key, params: AlgorithmParameters?, random: SecureRandom?) =
            gcm.init(opmode, key, params, random)
        override fun engineUpdateAAD(src: ByteArray, offset: Int, len: Int) = gcm.updateAAD(src, offset, len)
        override fun engineUpdateAAD(src: java.nio.ByteBuffer) = gcm.updateAAD(src)
        override fun engineUpdate(input: ByteArray, offset: Int, len: Int): ByteArray? = gcm.update(input, offset, len)
        override fun engineUpdate(input: ByteArray, offset: Int, len: Int, output: ByteArray, outOffset: Int) =
            gcm.update(input, offset, len, output, outOffset)
        override fun engineDoFinal(input: ByteArray?, offset: Int, len: Int): ByteArray =
            gcm.doFinal(input ?: ByteArray(0), offset, len)
        override fun engineDoFinal(input: ByteArray?, offset: Int, len: Int, output: ByteArray, outOffset: Int) =
            gcm.doFinal(input ?: ByteArray(0), offset, len, output, outOffset)
    }

    /** A stored key's KeyInfo (the sandbox's class, built reflectively), inside secure hardware as on a device. */
    class KeyInfoFactory : SecretKeyFactorySpi() {
        override fun engineGenerateSecret(keySpec: KeySpec): SecretKey = throw UnsupportedOperationException()
        override fun engineTranslateKey(key: SecretKey): SecretKey = key
        override fun engineGetKeySpec(key: SecretKey, keySpec: Class<*>): KeySpec {
            val ctor = keySpec.constructors.maxBy { it.parameterCount }
            val args = ctor.parameterTypes.mapIndexed { i, t ->
                when (t) {
                    Boolean::class.javaPrimitiveType -> i == 1 // insideSecureHardware
                    Int::class.javaPrimitiveType -> 0
                    else -> if (t.isArray) java.lang.reflect.Array.newInstance(t.componentType, 0) else null
                }
            }
            return ctor.newInstance(*args.toTypedArray()) as KeySpec
        }
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null

        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // KeyGenParameterSpec comes from the sandbox's class loader: read its alias reflectively
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
        }

        override fun engineGenerateKey(): SecretKey {
            val key = SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "AES")
            alias?.let { keys[it] = key }
            return key
        }
    }

    /** RSA pairs (PinEncryption): the private key under the spec's alias, the public one in a certificate beside it. */
    class RsaGenerator : KeyPairGeneratorSpi() {
        private var alias: String? = null

        override fun initialize(keysize: Int, random: SecureRandom?) = Unit
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
        }

        override fun generateKeyPair(): KeyPair {
            val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
            alias?.let {
                keys[it] = pair.private
                certs[it] = object : Certificate("X.509") {
                    override fun getEncoded() = pair.public.encoded
                    override fun verify(key: PublicKey) = Unit
                    override fun verify(key: PublicKey, sigProvider: String) = Unit
                    override fun toString() = "test certificate $it"
                    override fun getPublicKey(): PublicKey = pair.public
                }
            }
            return pair
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = certs[alias]
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias); certs.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineLoad(param: KeyStore.LoadStoreParameter?) = Unit
    }
}
