/*
 * Builds the sorted list of procedure elements when constructed. It reads the mod file's scan
 * result and instantiates each class tagged with ModElement.Tag whose direct superclass is
 * ModElement, through a constructor taking this registry. It then sorts the list by sortid and
 * creates KimetsuanimationplayerModVariables with the registry.
 */
package net.mcreator.kimetsuanimationplayer;

import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.fml.ModList;

import java.util.Set;
import java.util.List;
import java.util.Collections;
import java.util.ArrayList;

import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Retention;

public class KimetsuanimationplayerModElements {
	public final List<ModElement> elements = new ArrayList<>();

	public KimetsuanimationplayerModElements() {
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("kimetsuanimationplayer").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					if (clazz.getSuperclass() == KimetsuanimationplayerModElements.ModElement.class)
						elements.add((KimetsuanimationplayerModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Any failure ends the scan but not construction: elements added so far stay, and
			// sorting and the variables still follow.
			e.printStackTrace();
		}
		Collections.sort(elements);
		new KimetsuanimationplayerModVariables(this);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final KimetsuanimationplayerModElements elements;
		protected final int sortid;

		public ModElement(KimetsuanimationplayerModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending sortid; equal ids compare as 0 and, as Collections.sort is stable, keep
			// the order the scan found them in.
			return this.sortid - other.sortid;
		}
	}
}
