/*
 * Stand-in for Forge's ModList, not Forge's class: finds a mod's file, the class folder or jar on
 * the class path whose META-INF/mods.toml names the mod id.
 */
package net.minecraftforge.fml;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.regex.Pattern;

import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {
	private static final ModList INSTANCE = new ModList();

	public static ModList get() {
		return INSTANCE;
	}

	/** The file whose mods.toml has modId="modId", or null when none on the class path has it. */
	public ModFileInfo getModFileById(String modId) {
		Pattern line = Pattern.compile("\\s*modId\\s*=\\s*\"" + Pattern.quote(modId) + "\"\\s*");
		try {
			// Forge looks the id up among mods it has already loaded; this stub rescans every
			// mods.toml on the class path on each call and takes the first match.
			Enumeration<URL> tomls = Thread.currentThread().getContextClassLoader().getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements()) {
				URL toml = tomls.nextElement();
				try (BufferedReader reader = new BufferedReader(new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8))) {
					if (reader.lines().noneMatch(l -> line.matcher(l).matches()))
						continue;
				}
				URI uri = toml.toURI();
				if ("jar".equals(uri.getScheme())) {
					try {
						FileSystems.newFileSystem(uri, Collections.emptyMap());
					} catch (FileSystemAlreadyExistsException e) {
						// opened by an earlier call
					}
				}
				return new ModFileInfo(new ModFile(Paths.get(uri).getParent().getParent()));
			}
		} catch (IOException | URISyntaxException e) {
			throw new RuntimeException(e);
		}
		return null;
	}
}
