import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Maven puts no AAR's classes on a class path: this unpacks the classes of every AAR in a folder
 * (its classes.jar and libs/*.jar) into a classes folder.
 * Usage: java build/AarClasses.java aar-folder classes-folder
 */
public class AarClasses {
	public static void main(String[] args) throws Exception {
		File[] aars = new File(args[0]).listFiles((dir, name) -> name.endsWith(".aar"));
		Path classes = Path.of(args[1]);
		for (File aar : aars == null ? new File[0] : aars) {
			try (ZipFile zip = new ZipFile(aar)) {
				for (ZipEntry jar : java.util.Collections.list(zip.entries())) {
					if (!jar.getName().equals("classes.jar") && !jar.getName().matches("libs/[^/]+\\.jar")) {
						continue;
					}
					try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip.getInputStream(jar).readAllBytes()))) {
						for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
							if (entry.getName().endsWith(".class") && !entry.getName().startsWith("META-INF/")) {
								Path target = classes.resolve(entry.getName());
								Files.createDirectories(target.getParent());
								Files.write(target, in.readAllBytes());
							}
						}
					}
				}
			}
		}
	}
}
