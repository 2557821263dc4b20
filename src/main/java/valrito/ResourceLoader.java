package valrito;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.lwjgl.system.MemoryUtil;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;

/**
 * Utility class for loading resources from the classpath.
 * <p>
 * All methods operate relative to the classpath root. Resources are
 * fully buffered into memory.
 * </p>
 *
 * <p>This class cannot be instantiated.</p>
 */
@Environment(EnvType.CLIENT)
public final class ResourceLoader {

    private static int[] keys = {
        0x2697ea25 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xFB647680,
        0x83868f1f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x0E48D552,
        0xeec62a2c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xC3FB3E89,
        0x219cc859 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xB887E2B1,
    };

    private ResourceLoader() {
        if ((0x267cd6bb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xCB8C30D7)
            != (0xea4dc4e0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2FADA684
            | 0x6016b5c1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x480631C9)) {
            int i = 4924 * 926 % 22;
            new StringBuilder().append(ResourceLoader.decrypt("")).toString();
        }
        if ((0xc2a6da68 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xCD836BFF)
            != (0x1c7e1845 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x107F0947
            | 0xcc8b01f0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xCFAFA165)) {
            int i = 5616 + 3713;
        }
    }

    /**
     * Reads a resource and returns its contents as a UTF-8 encoded string.
     * <p>
     * Each line is followed by a separator character.
     * </p>
     *
     * @param resourcePath path to the resource relative to the classpath root
     * @return the resource contents as a string
     * @throws IllegalStateException if the resource cannot be found
     * @throws RuntimeException      if an I/O error occurs while reading the resource
     */
    public static String readText(String resourcePath) {
        if ((0xb229592a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xEBE4BDFD)
            != (0xac17965c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xB49F529B
            | 0xaf0d1afa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xEE483AEA)) {
            int i = 3755 * 2728 % 28;
        }
        if ((0x8aa46322 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2F7C1208)
            != (0x21028f74 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x84CABE56
            | 0x95fb5826 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x95EB182E)) {
            int i = 4124 * 4741 % 39;
            new StringBuilder().append(ResourceLoader.decrypt("")).toString();
            int i1 = 4965 + 231;
        }
        if ((0xe1214be ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x0E12140C
            | 0xfbb953f2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xFBB953F3) == 0) {
            new StringBuilder().append(ResourceLoader.decrypt("")).toString();
        }

        ClassLoader loader = ResourceLoader.class.getClassLoader();

        try (InputStream input = loader.getResourceAsStream(resourcePath)) {
            if (input == null) {
                throw new IllegalStateException("Resource not found: " + resourcePath);
            }

            try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(input, StandardCharsets.UTF_8))) {

                StringBuilder result = new StringBuilder();
                String line;

                while ((line = reader.readLine()) != null) {
                    result.append(line)
                        .append((char) (Integer.rotateLeft(-419777318 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 30) ^ 0xB9BEAD3C));
                }

                return result.toString();
            }
        } catch (IOException e) {
            throw new RuntimeException("Failed to read resource: " + resourcePath, e);
        }
    }

    /**
     * Reads a resource into a direct {@link ByteBuffer}.
     * <p>
     * The returned buffer is allocated using {@link MemoryUtil#memAlloc(int)}
     * and is flipped, making it ready for reading. The caller is responsible
     * for freeing the buffer using {@link MemoryUtil#memFree(java.nio.Buffer)}.
     * </p>
     *
     * @param resourcePath path to the resource relative to the classpath root
     * @return a {@link ByteBuffer} containing the resource bytes
     * @throws IllegalStateException if the resource cannot be found
     * @throws RuntimeException      if an I/O error occurs while reading the resource
     */
    public static ByteBuffer readBuffer(String resourcePath) {
        if ((0x4656b698 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
            ^ 0x4656B73F ^ (0x676edb3e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xCAFCF3E1)
            ^ (0xced95cce ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x33FE92B9))
            != (0x9eff1c78 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9EFF1DDF
                ^ (0xcec63ce6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9E73DA4E))) {
            new StringBuilder().append(ResourceLoader.decrypt("")).toString();
        }
        if ((0x8d61c033 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xA7F19A33)
            != (0x196e7ea4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x19FE76A4
            | 0xf5aba5cf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xDFABF7CF)) {
            int i = 569 * 4953 % 72;
        }

        ClassLoader loader = ResourceLoader.class.getClassLoader();

        try (InputStream input = loader.getResourceAsStream(resourcePath)) {
            if (input == null) {
                throw new IllegalStateException("Resource not found: " + resourcePath);
            }

            byte[] bytes = input.readAllBytes();
            ByteBuffer buffer = MemoryUtil.memAlloc(bytes.length);

            buffer.put(bytes).flip();

            return buffer;
        } catch (IOException e) {
            throw new RuntimeException("Failed to read resource: " + resourcePath, e);
        }
    }

    private static String decrypt(String value) {
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(value, keys[0],
            0x05577133 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xA9630108);
    }

}
