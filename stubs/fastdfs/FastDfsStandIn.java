/*
 * FastDfsStandIn: a small stand-in for a FastDFS tracker + storage server, for development and
 * tests only (no FastDFS server can be had here). One group ("group1"), one storage on 127.0.0.1.
 *
 *   java stubs/fastdfs/FastDfsStandIn.java <dataDir> [trackerPort] [storagePort]
 *
 * Ports default to 22122 and 23000, both on 127.0.0.1. It speaks the FastDFS wire protocol for
 * what fastdfs-client-java sends: tracker store / fetch / update queries, active test and quit;
 * storage upload, set / get metadata, download, delete and query file info. Files are kept under
 * <dataDir>/M00/.. with their metadata beside them (suffix "-m"), and named as FastDFS names them:
 * base64 of source ip, create time, size and CRC32, padded so the client can decode them.
 */
import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

public class FastDfsStandIn {
    static final String GROUP = "group1", IP = "127.0.0.1";
    static final byte RESP = 100, QUIT = 82, ACTIVE_TEST = 111, ENOENT = 2, EIO = 5, EINVAL = 22;
    static final Pattern NAME = Pattern.compile("M00/[0-9A-F]{2}/[0-9A-F]{2}/[A-Za-z0-9_-]{27}[0-9]*(\\.[A-Za-z0-9_-]{1,6})?");
    static final Random RANDOM = new Random();
    static Path data;
    static int storagePort;

    public static void main(String[] args) throws IOException {
        data = Paths.get(args[0]).toAbsolutePath();
        int trackerPort = args.length > 1 ? Integer.parseInt(args[1]) : 22122;
        storagePort = args.length > 2 ? Integer.parseInt(args[2]) : 23000;
        Files.createDirectories(data);
        ServerSocket storage = new ServerSocket(storagePort, 50, InetAddress.getByName(IP));
        ServerSocket tracker = new ServerSocket(trackerPort, 50, InetAddress.getByName(IP));
        new Thread(() -> serve(storage, false)).start();
        System.out.println("FastDFS stand-in: tracker " + IP + ":" + trackerPort + ", storage " + IP + ":" + storagePort + ", data " + data);
        serve(tracker, true);
    }

    static void serve(ServerSocket server, boolean tracker) {
        while (true) {
            try {
                Socket socket = server.accept();
                new Thread(() -> session(socket, tracker)).start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** Reads requests (8-byte body length, command, status, body) until quit or end of stream. */
    static void session(Socket socket, boolean tracker) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            byte[] header = new byte[10];
            while (true) {
                try {
                    in.readFully(header);
                } catch (EOFException e) {
                    return;
                }
                if (header[8] == QUIT) {
                    return;
                }
                byte[] body = new byte[(int) ByteBuffer.wrap(header).getLong()];
                in.readFully(body);
                byte[] reply;
                byte status = 0;
                try {
                    reply = tracker ? tracker(header[8], body) : storage(header[8], body);
                } catch (IOException e) {
                    reply = null;
                    status = e instanceof NoSuchFileException ? ENOENT : EIO;
                }
                if (reply == null && status == 0) {
                    status = EINVAL;
                }
                out.write(ByteBuffer.allocate(10).putLong(reply == null ? 0 : reply.length).put(RESP).put(status).array());
                if (reply != null) {
                    out.write(reply);
                }
                out.flush();
            }
        } catch (IOException e) {
            System.err.println("connection closed: " + e);
        }
    }

    static byte[] tracker(byte cmd, byte[] body) throws IOException {
        switch (cmd) {
            case ACTIVE_TEST:
                return new byte[0];
            case 101: // store without group
            case 104: // store with group
                if (cmd == 104) {
                    checkGroup(body);
                }
                return ByteBuffer.allocate(40).put(fixed(GROUP, 16)).put(fixed(IP, 15)).putLong(storagePort).put((byte) 0).array();
            case 102: // fetch one
            case 103: // update
                checkGroup(body);
                return ByteBuffer.allocate(39).put(fixed(GROUP, 16)).put(fixed(IP, 15)).putLong(storagePort).array();
            default:
                return null;
        }
    }

    static byte[] storage(byte cmd, byte[] body) throws IOException {
        ByteBuffer b = ByteBuffer.wrap(body);
        switch (cmd) {
            case 11: // upload: store path index, size, ext(6), content
                long size = b.position(1).getLong();
                return upload(text(body, 9, 6), Arrays.copyOfRange(body, 15, 15 + (int) size));
            case 12: { // delete
                Path file = file(body, 0, body.length);
                Files.delete(file);
                Files.deleteIfExists(meta(file));
                return new byte[0];
            }
            case 13: { // set metadata: name length, meta length, flag, group, name, meta
                int nameLength = (int) b.getLong(), metaLength = (int) b.getLong();
                Path file = file(body, 17, 16 + nameLength);
                String meta = new String(body, 33 + nameLength, metaLength, StandardCharsets.ISO_8859_1);
                if (body[16] == 'M' && Files.exists(meta(file))) {
                    Map<String, String> items = parse(new String(Files.readAllBytes(meta(file)), StandardCharsets.ISO_8859_1));
                    items.putAll(parse(meta));
                    StringJoiner joined = new StringJoiner("\u0001");
                    items.forEach((k, v) -> joined.add(k + "\u0002" + v));
                    meta = joined.toString();
                }
                if (meta.isEmpty()) {
                    Files.deleteIfExists(meta(file));
                } else {
                    Files.write(meta(file), meta.getBytes(StandardCharsets.ISO_8859_1));
                }
                return new byte[0];
            }
            case 14: { // download: offset, byte count (0 = to the end), group, name
                long offset = b.getLong(), count = b.getLong();
                byte[] content = Files.readAllBytes(file(body, 16, body.length - 16));
                if (offset > content.length) {
                    return null;
                }
                long end = count == 0 ? content.length : Math.min(content.length, offset + count);
                return Arrays.copyOfRange(content, (int) offset, (int) end);
            }
            case 15: // get metadata
                return Files.readAllBytes(meta(file(body, 0, body.length)));
            case 22: { // query file info: size, create time, crc32, source ip
                Path file = file(body, 0, body.length);
                String name = data.relativize(file).toString();
                ByteBuffer decoded = ByteBuffer.wrap(Base64.getUrlDecoder().decode(name.substring(10, 37)));
                return ByteBuffer.allocate(40).putLong(Files.size(file)).putLong(decoded.getInt(4))
                    .putLong(decoded.getInt(16) & 0xFFFFFFFFL).put(fixed(IP, 16)).array();
            }
            default:
                return null;
        }
    }

    /** Names the file as FastDFS does: M00/XX/YY/ + base64(ip, time, size with random high bits, crc32) + digits + .ext */
    static synchronized byte[] upload(String ext, byte[] content) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(content);
        int time = (int) (System.currentTimeMillis() / 1000);
        String name;
        do {
            int r = RANDOM.nextInt();
            long sizeField = ((long) ((r & 0x007FFFFF) | 0x80000000) << 32) | content.length;
            byte[] id = ByteBuffer.allocate(20).put(InetAddress.getByName(IP).getAddress()).putInt(time)
                .putLong(sizeField).putInt((int) crc.getValue()).array();
            StringBuilder sb = new StringBuilder(String.format("M00/%02X/%02X/", r >>> 24, (r >>> 16) & 0xFF));
            sb.append(Base64.getUrlEncoder().withoutPadding().encodeToString(id));
            for (int i = ext.isEmpty() ? 7 : 6 - ext.length(); i > 0; i--) {
                sb.append(RANDOM.nextInt(10));
            }
            name = sb.append(ext.isEmpty() ? "" : "." + ext).toString();
        } while (Files.exists(data.resolve(name)));
        if (!NAME.matcher(name).matches()) {
            return null;
        }
        Files.createDirectories(data.resolve(name).getParent());
        Files.write(data.resolve(name), content, StandardOpenOption.CREATE_NEW);
        return ByteBuffer.allocate(16 + name.length()).put(fixed(GROUP, 16)).put(name.getBytes(StandardCharsets.US_ASCII)).array();
    }

    /** The stored file named by a 16-byte group and the name after it; missing or foreign ones are NoSuchFileException. */
    static Path file(byte[] body, int at, int length) throws NoSuchFileException {
        String group = text(body, at, 16), name = new String(body, at + 16, length - 16, StandardCharsets.UTF_8);
        Path file = data.resolve(name);
        if (!GROUP.equals(group) || !NAME.matcher(name).matches() || !Files.isRegularFile(file)) {
            throw new NoSuchFileException(group + "/" + name);
        }
        return file;
    }

    static Path meta(Path file) {
        return file.resolveSibling(file.getFileName() + "-m");
    }

    static Map<String, String> parse(String meta) {
        Map<String, String> items = new LinkedHashMap<>();
        for (String row : meta.split("\u0001")) {
            String[] cols = row.split("\u0002", 2);
            items.put(cols[0], cols.length > 1 ? cols[1] : "");
        }
        return items;
    }

    static void checkGroup(byte[] body) throws NoSuchFileException {
        if (!GROUP.equals(text(body, 0, 16))) {
            throw new NoSuchFileException(text(body, 0, 16));
        }
    }

    static String text(byte[] b, int at, int length) {
        return new String(b, at, Math.min(length, b.length - at), StandardCharsets.UTF_8).trim();
    }

    static byte[] fixed(String s, int length) {
        return Arrays.copyOf(s.getBytes(StandardCharsets.US_ASCII), length);
    }
}
