package lib.ascript;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * AACSFirmware through the compiled scripts. The firmware FTP host is a vsftpd of this machine
 * (explicit TLS, anonymous, a free loopback port) named by the setting ASCRIPT_FIRMWARE_FTP, with a
 * certificate for 127.0.0.1 that the JVM trusts through the trust store that the test makes; it
 * serves the shipped catalog (src/main/resources/pub/outgoing/catalog.yml) and a firmware file.
 * The PS1 board is a System whose AACS server is the AAPL stand-in's (systems/aacs_firmware.txt) at 127.0.0.1, whose
 * FTP service (port 21, anonymous upload, as update_ps1_firmware reaches it) is a second vsftpd.
 * vsftpd needs root (as in CI) for port 21 and the chroot. download_file_from_ftp is private.
 */
public class AacsFirmwareTest extends RubyTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();
    private static final List<Process> ftpds = new ArrayList<Process>();
    private static final byte[] FIRMWARE = new byte[3000];

    @BeforeClass
    public static void load() throws Exception {
        File outgoing = tmp.newFolder("host", "pub", "outgoing"), ps1 = tmp.newFolder("ps1");
        Files.copy(new File("src/main/resources/pub/outgoing/catalog.yml").toPath(), new File(outgoing, "catalog.yml").toPath());
        for (int i = 0; i < FIRMWARE.length; i++) {
            FIRMWARE[i] = (byte) (i * 7);
        }
        Files.write(new File(outgoing, "ps1_firmware_1.0.bin").toPath(), FIRMWARE);
        File key = new File(tmp.getRoot(), "host.key"), cert = new File(tmp.getRoot(), "host.pem"), store = new File(tmp.getRoot(), "trust.p12");
        new ProcessBuilder("openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "2", "-subj", "/CN=127.0.0.1", "-addext",
                "subjectAltName=IP:127.0.0.1", "-keyout", key.getPath(), "-out", cert.getPath()).redirectErrorStream(true)
                .redirectOutput(new File(tmp.getRoot(), "openssl.out")).start().waitFor();
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        try (InputStream in = new FileInputStream(cert); OutputStream out = new FileOutputStream(store)) {
            trust.setCertificateEntry("host", CertificateFactory.getInstance("X.509").generateCertificate(in));
            trust.store(out, "trust".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "trust");
        // the host's session is chrooted (its paths are absolute); the board's is not, so that its root takes uploads
        int ftpPort = startVsftpd("host", 0, "secure_chroot_dir=" + tmp.newFolder("empty") + "\nssl_enable=YES\nallow_anon_ssl=YES\n"
                + "rsa_cert_file=" + cert + "\nrsa_private_key_file=" + key + "\n"
                + "ssl_ciphers=HIGH\nrequire_ssl_reuse=NO\n");
        startVsftpd("ps1", 21, "run_as_launching_user=YES\nwrite_enable=YES\nanon_upload_enable=YES\n");
        int port = startAacsServer("systems/aacs_firmware.txt");
        eval("$tmp = '" + tmp.getRoot() + "'; ENV['ASCRIPT_FIRMWARE_FTP'] = $ftp = 'ftp://anonymous@127.0.0.1:" + ftpPort + "'");
        loadAscript();
        eval("$system = Ascript::Control::System.new(name: 'PS1', ip_address: '127.0.0.1', port: " + port + ")\n"
                + "$fw = Ascript::Control::AACSFirmware.new\n"
                // the stand-in's AACS server gives the one version of its system file: the other forms of a version come
                // from a server that answers 'version' with $version
                + "require 'socket'; aacs = TCPServer.new('127.0.0.1', 0)\n"
                + "Thread.new { loop { Thread.new(aacs.accept) { |c| while (l = c.gets) do c.write((l.chomp == 'version' ? $version : '') + 0.chr) end } } }\n"
                + "$versions = Ascript::Control::System.new(name: 'Versions', ip_address: '127.0.0.1', port: aacs.addr[1])");
    }

    /** Starts vsftpd on 127.0.0.1:PORT (0: a free port), anonymous, serving the folder DIR of tmp; returns the port. */
    private static int startVsftpd(String dir, int port, String options) throws Exception {
        if (port == 0) {
            ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
            port = free.getLocalPort();
            free.close();
        }
        File conf = new File(tmp.getRoot(), dir + ".conf");
        Files.write(conf.toPath(), ("listen=YES\nlisten_ipv6=NO\nlisten_address=127.0.0.1\nlisten_port=" + port + "\nbackground=NO\n"
                + "anonymous_enable=YES\nlocal_enable=NO\nanon_root=" + tmp.getRoot() + "/" + dir
                + "\nseccomp_sandbox=NO\nisolate_network=NO\npasv_enable=YES\npasv_address=127.0.0.1\n"
                + "vsftpd_log_file=" + tmp.getRoot() + "/" + dir + ".log\n" + options).getBytes("US-ASCII"));
        ftpds.add(new ProcessBuilder(System.getProperty("vsftpd", "/usr/sbin/vsftpd"), conf.getPath()).redirectErrorStream(true)
                .redirectOutput(new File(tmp.getRoot(), dir + ".out")).start());
        for (int i = 0; ; i++) {
            try {
                new Socket("127.0.0.1", port).close();
                return port;
            } catch (IOException e) {
                if (i == 50) {
                    throw new IOException("vsftpd did not start on port " + port + ": "
                            + new String(Files.readAllBytes(new File(tmp.getRoot(), dir + ".out").toPath()), "US-ASCII"), e);
                }
                Thread.sleep(100);
            }
        }
    }

    @AfterClass
    public static void stopVsftpd() {
        for (Process ftpd : ftpds) {
            ftpd.destroy();
        }
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
    }

    @Test
    public void getCatalogReadsTheCatalogOfTheFirmwareHost() {
        assertEquals("{\"ps1\"=>{\"revision\"=>\"1.0\", \"file\"=>\"ps1_firmware_1.0.bin\"}}", inspect("$fw.get_catalog"));
        // nothing listens at the host of the setting: no catalog
        assertEquals("nil", inspect("begin; ENV['ASCRIPT_FIRMWARE_FTP'] = 'ftp://anonymous@127.0.0.1:1'; $fw.get_catalog; "
                + "ensure; ENV['ASCRIPT_FIRMWARE_FTP'] = $ftp; end"));
        // a host whose certificate the JVM's own trust store does not hold: no catalog
        String store = System.clearProperty("javax.net.ssl.trustStore"), password = System.clearProperty("javax.net.ssl.trustStorePassword");
        try {
            assertEquals("nil", inspect("$fw.get_catalog"));
        } finally {
            System.setProperty("javax.net.ssl.trustStore", store);
            System.setProperty("javax.net.ssl.trustStorePassword", password);
        }
    }

    @Test
    public void downloadFileFromFtpWritesTheFileOrFailsWithFalse() throws IOException {
        assertEquals("true", inspect("$fw.send(:download_file_from_ftp, 'ps1_firmware_1.0.bin', $tmp + '/dl.bin')"));
        assertArrayEquals(FIRMWARE, Files.readAllBytes(new File(tmp.getRoot(), "dl.bin").toPath()));
        // Net::FTPTLS in active mode, where the host connects back for the data
        assertEquals("3000", inspect("ftp = Net::FTPTLS.new; ftp.passive = false; u = URI($ftp); ftp.connect(u.host, u.port); ftp.login('anonymous')\n"
                + "begin; ftp.getbinaryfile('/pub/outgoing/ps1_firmware_1.0.bin', nil).bytesize; ensure; ftp.close; end"));
        // a missing file: false, and the local file it began is gone
        assertEquals("[false, false]", inspect("[$fw.send(:download_file_from_ftp, 'missing.bin', $tmp + '/missing.bin'), File.exist?($tmp + '/missing.bin')]"));
        // the setting without a user: the code's own user logs in, which this host refuses
        assertEquals("false", inspect("begin; ENV['ASCRIPT_FIRMWARE_FTP'] = $ftp.sub('anonymous@', ''); "
                + "$fw.send(:download_file_from_ftp, 'catalog.yml'); ensure; ENV['ASCRIPT_FIRMWARE_FTP'] = $ftp; end"));
    }

    @Test
    public void getServerRevisionTakesTheRevisionOutOfTheServersVersion() {
        assertEquals("\"1842\"", inspect("$fw.get_server_revision($system)"));
        assertEquals("[\"1842\", \"2.5\", nil, nil]", inspect("['AACS 2.5 1842', 'AACS Server 2.5', 'AACS', 'Verilog sim 1 2 3 4']"
                + ".map { |v| $version = v; $fw.get_server_revision($versions) }"));
    }

    @Test
    public void updatePs1FirmwareUploadsALocalOrDownloadedFileToTheBoard() throws IOException {
        // Server#upload_firmware (private) hands a local file on
        eval("File.open($tmp + '/local_fw.bin', 'wb') { |f| f.write('PS1 firmware 1.1') }; $system.server.send(:upload_firmware, $tmp + '/local_fw.bin')");
        assertEquals("PS1 firmware 1.1", new String(Files.readAllBytes(new File(tmp.getRoot(), "ps1/local_fw.bin").toPath()), "US-ASCII"));
        // not local: first downloaded from the firmware host
        eval("$fw.update_ps1_firmware($system, 'ps1_firmware_1.0.bin', $tmp + '/ps1_firmware.bin', false)");
        assertArrayEquals(FIRMWARE, Files.readAllBytes(new File(tmp.getRoot(), "ps1/ps1_firmware.bin").toPath()));
        // a file that the host lacks is not uploaded
        assertEquals("[nil, false]", inspect("[$fw.update_ps1_firmware($system, 'missing.bin', $tmp + '/none.bin', false), File.exist?($tmp + '/ps1/none.bin')]"));
    }
}
