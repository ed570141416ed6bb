/*
 * Checks that loading the mod yields one element for each source file in the procedures folder, 37
 * in all, in strictly rising sortid order. It also checks that a post poses the model for a
 * handled breathes value and leaves it at 0 for breathes 0.
 */
package net.mcreator.kimetsuanimationplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class ModLoadingTest {
	@Test
	void loadingTheModFindsEveryTaggedProcedureInSortOrder() throws IOException {
		List<String> sources;
		// Relative path, so the test needs the project root as its working directory.
		try (Stream<Path> files = Files.list(Paths.get("src/main/java/net/mcreator/kimetsuanimationplayer/procedures"))) {
			sources = files.map(f -> f.getFileName().toString().replace(".java", "")).sorted().collect(Collectors.toList());
		}
		List<KimetsuanimationplayerModElements.ModElement> elements = Host.MOD.elements.elements;
		assertEquals(37, sources.size());
		assertEquals(sources, elements.stream().map(e -> e.getClass().getSimpleName()).sorted().collect(Collectors.toList()));
		// Strictly less than, so two elements sharing a sortid would fail.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).compareTo(elements.get(i)) < 0);
	}

	@Test
	void aPostedEventIsPosedByTheLoadedMod() {
		assertEquals(-62.5, Host.deg(Host.pose(Host.player("breathes", 601, "cnt1", 1)).field_178723_h.field_78795_f), 1e-4);
		assertEquals(0, Host.pose(Host.player("breathes", 0, "cnt1", 1)).field_178723_h.field_78795_f);
	}
}
