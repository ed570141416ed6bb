/*
 * Stand-in for Forge's ModFile, not Forge's class: a mod's class folder or jar, whose classes it
 * reads with ASM for their class annotations, in the order of the class names.
 */
package net.minecraftforge.fml.loading.moddiscovery;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraftforge.forgespi.language.ModFileScanData;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public class ModFile {
	private final Path root;

	public ModFile(Path root) {
		this.root = root;
	}

	public ModFileScanData getScanResult() {
		Set<ModFileScanData.AnnotationData> annotations = new LinkedHashSet<>();
		List<ClassReader> readers;
		try (Stream<Path> files = Files.walk(root)) {
			readers = files.filter(f -> f.toString().endsWith(".class")).map(ModFile::read).sorted(Comparator.comparing(ClassReader::getClassName)).collect(Collectors.toList());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		for (ClassReader reader : readers) {
			Type classType = Type.getObjectType(reader.getClassName());
			// Forge's scan data also records field and method annotations and each annotation's
			// values; this visitor records only class annotations, with no values.
			reader.accept(new ClassVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					annotations.add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType));
					return null;
				}
			}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
		}
		return new ModFileScanData(annotations);
	}

	private static ClassReader read(Path file) {
		try (InputStream in = Files.newInputStream(file)) {
			return new ClassReader(in);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
