import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Swaps resource types 0x01 and 0x02 of package 0x7f in an apk made by aapt and in its R.java.
 * aapt 1 always gives type 0x01 to attr, so it runs on resources whose public.xml has the two
 * types swapped; this puts them back: the type string pool's order, the type and typeSpec chunks'
 * ids and every reference in resources.arsc, and the resource maps and values of compiled XML.
 * Usage: java build/ResTypeSwap.java resources.apk R.java
 */
public class ResTypeSwap {
	public static void main(String[] args) throws Exception {
		Path apk = Path.of(args[0]);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipFile zip = new ZipFile(apk.toFile()); ZipOutputStream zos = new ZipOutputStream(out)) {
			for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
				byte[] data = zip.getInputStream(entry).readAllBytes();
				ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
				if (entry.getName().equals("resources.arsc")) {
					table(buf);
				} else if (entry.getName().endsWith(".xml") && data.length > 8 && buf.getShort(0) == 0x0003) {
					xml(buf);
				}
				ZipEntry copy = new ZipEntry(entry.getName());
				copy.setMethod(entry.getMethod());
				if (entry.getMethod() == ZipEntry.STORED) {
					CRC32 crc = new CRC32();
					crc.update(data);
					copy.setSize(data.length);
					copy.setCrc(crc.getValue());
				}
				zos.putNextEntry(copy);
				zos.write(data);
				zos.closeEntry();
			}
		}
		Files.write(apk, out.toByteArray());
		Path r = Path.of(args[1]);
		String java = Files.readString(r, StandardCharsets.UTF_8);
		Files.writeString(r, java.replace("0x7f01", "0x7f0_").replace("0x7f02", "0x7f01").replace("0x7f0_", "0x7f02"), StandardCharsets.UTF_8);
	}

	static int swap(int id) {
		int type = (id >>> 16) & 0xff;
		return (id >>> 24) == 0x7f && (type == 1 || type == 2) ? (id & 0xff00ffff) | ((3 - type) << 16) : id;
	}

	static void swapAt(ByteBuffer buf, int pos) {
		buf.putInt(pos, swap(buf.getInt(pos)));
	}

	/** A Res_value at pos: its data is swapped when it is a reference or an attribute. */
	static void value(ByteBuffer buf, int pos) {
		int dataType = buf.get(pos + 3) & 0xff;
		if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
			swapAt(buf, pos + 4);
		}
	}

	static void table(ByteBuffer buf) {
		int pos = buf.getShort(2) & 0xffff;
		while (pos < buf.limit()) {
			int size = buf.getInt(pos + 4);
			if (buf.getShort(pos) == 0x0200 && buf.getInt(pos + 8) == 0x7f) {
				pack(buf, pos, size);
			}
			pos += size;
		}
	}

	static void pack(ByteBuffer buf, int start, int size) {
		int typeStrings = start + buf.getInt(start + 268);
		// the string pool's offsets of strings 0 and 1 (the names of types 1 and 2) trade places
		int offsets = typeStrings + (buf.getShort(typeStrings + 2) & 0xffff);
		int first = buf.getInt(offsets);
		buf.putInt(offsets, buf.getInt(offsets + 4));
		buf.putInt(offsets + 4, first);
		int pos = start + (buf.getShort(start + 2) & 0xffff);
		while (pos < start + size) {
			int kind = buf.getShort(pos);
			int headerSize = buf.getShort(pos + 2) & 0xffff;
			if (kind == 0x0202 || kind == 0x0201) {
				int id = buf.get(pos + 8) & 0xff;
				if (id == 1 || id == 2) {
					buf.put(pos + 8, (byte) (3 - id));
				}
			}
			if (kind == 0x0201) {
				entries(buf, pos, headerSize);
			}
			pos += buf.getInt(pos + 4);
		}
	}

	static void entries(ByteBuffer buf, int chunk, int headerSize) {
		int count = buf.getInt(chunk + 12);
		int entriesStart = chunk + buf.getInt(chunk + 16);
		for (int i = 0; i < count; i++) {
			int offset = buf.getInt(chunk + headerSize + 4 * i);
			if (offset == -1) {
				continue;
			}
			int entry = entriesStart + offset;
			int entrySize = buf.getShort(entry) & 0xffff;
			if ((buf.getShort(entry + 2) & 0x0001) == 0) {
				value(buf, entry + entrySize);
				continue;
			}
			swapAt(buf, entry + 8);
			int maps = buf.getInt(entry + 12);
			for (int m = 0, map = entry + entrySize; m < maps; m++, map += 12) {
				swapAt(buf, map);
				value(buf, map + 4);
			}
		}
	}

	static void xml(ByteBuffer buf) {
		int pos = buf.getShort(2) & 0xffff;
		while (pos < buf.limit()) {
			int kind = buf.getShort(pos);
			int headerSize = buf.getShort(pos + 2) & 0xffff;
			int size = buf.getInt(pos + 4);
			if (kind == 0x0180) {
				for (int id = pos + headerSize; id < pos + size; id += 4) {
					swapAt(buf, id);
				}
			} else if (kind == 0x0102) {
				int ext = pos + headerSize;
				int attributeStart = buf.getShort(ext + 8) & 0xffff;
				int attributeSize = buf.getShort(ext + 10) & 0xffff;
				int attributes = buf.getShort(ext + 12) & 0xffff;
				for (int a = 0; a < attributes; a++) {
					value(buf, ext + attributeStart + a * attributeSize + 12);
				}
			}
			pos += size;
		}
	}
}
