// Stand-in for the Minecraft server (CraftBukkit 1.12): one world, the players, the plug-ins and their commands.
// As a program it is the stand-in host: java -jar stubs.jar PLUGIN.jar... loads every jar given into one class loader,
// enables each jar that has a plugin.yml, ticks 20 times a second and reads console lines from stdin.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class CraftServer implements Server {
    static {
        if (System.getProperty("java.util.logging.SimpleFormatter.format") == null) {
            System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] [%3$s] %5$s%6$s%n");
        }
    }

    private final File folder;
    private final World world = new World("world");
    private final Location spawn = new Location(world, 0.5, 65, 0.5);
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private ClassLoader classLoader = CraftServer.class.getClassLoader();

    /**
     * A server in the given folder, with plug-in data under plugins/NAME there. It becomes the one Bukkit serves,
     * with no event handlers left from an earlier one, and provides the in-memory Economy.
     */
    public CraftServer(File folder) {
        this.folder = folder;
        Bukkit.setServer(this);
        HandlerList.unregisterAll();
        servicesManager.register(Economy.class, new MemoryEconomy());
    }

    @Override
    public String getIp() {
        // Fixed at an empty string, where Bukkit returns the server-ip set in server.properties.
        return "";
    }

    @Override
    public String getMotd() {
        // Fixed text, where Bukkit returns the motd set in server.properties.
        return "A Minecraft Server";
    }

    @Override
    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public World getWorld(String name) {
        // Only the one world named world exists here, so any other name gives null.
        return world.getName().equals(name) ? world : null;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        List<Player> online = new ArrayList<>();
        for (Player player : players.values()) {
            if (player.isOnline()) {
                online.add(player);
            }
        }
        return online;
    }

    @Override
    public Player getPlayer(String name) {
        // Only an exact, case-insensitive name of an online player matches, where Bukkit falls
        // back to the online player whose name starts with the given text.
        Player player = players.get(name.toLowerCase());
        return player != null && player.isOnline() ? player : null;
    }

    /**
     * Every name has a player, as in offline mode; one never seen before is made here.
     */
    @Override
    public OfflinePlayer getOfflinePlayer(String name) {
        return players.computeIfAbsent(name.toLowerCase(), key -> new Player(name, spawn));
    }

    @Override
    public OfflinePlayer getOfflinePlayer(UUID uuid) {
        // An unknown UUID gives null here, where Bukkit returns a new offline player for it.
        for (Player player : players.values()) {
            if (player.getUniqueId().equals(uuid)) {
                return player;
            }
        }
        return null;
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The owner and title are ignored and the size is not checked, where Bukkit keeps both and
        // rejects a chest size that is not a multiple of 9.
        return new Inventory(InventoryType.CHEST, size);
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, InventoryType type) {
        return new Inventory(type, type.getDefaultSize());
    }

    public Player join(String name) {
        return join(name, "127.0.0.1");
    }

    /**
     * Connects the player from the address at spawn, calling PlayerLoginEvent and then PlayerJoinEvent.
     */
    public Player join(String name, String address) {
        Player player = (Player) getOfflinePlayer(name);
        try {
            player.connect(new InetSocketAddress(InetAddress.getByName(address), 25565), spawn);
        } catch (IOException e) {
            throw new IllegalArgumentException(address, e);
        }
        world.getEntities().add(player);
        pluginManager.callEvent(new PlayerLoginEvent(player, player.getAddress().getAddress()));
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    /**
     * Closes the player's open inventory, calls PlayerQuitEvent and disconnects the player.
     */
    public void quit(String name) {
        Player player = getPlayer(name);
        if (player != null) {
            player.closeInventory();
            pluginManager.callEvent(new PlayerQuitEvent(player));
            player.connect(null, player.getLocation());
            world.getEntities().remove(player);
        }
    }

    /**
     * Loads and enables the plug-in in the jar or folder; null when it holds no plugin.yml.
     */
    public JavaPlugin loadPlugin(File file) throws IOException, ReflectiveOperationException {
        ClassLoader resources = new URLClassLoader(new URL[] {file.toURI().toURL()}, null);
        PluginDescriptionFile description;
        try (InputStream yml = resources.getResourceAsStream("plugin.yml")) {
            if (yml == null) {
                return null;
            }
            description = new PluginDescriptionFile(yml);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, classLoader).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File(folder, "plugins" + File.separator + description.getName()), resources);
        pluginManager.addPlugin(plugin);
        System.out.println("[" + plugin.getName() + "] Enabling " + plugin.getName() + " v" + description.getVersion());
        pluginManager.enablePlugin(plugin);
        return plugin;
    }

    /**
     * Runs a command line (with or without its slash) through the enabled plug-in that declares it.
     */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().replaceFirst("^/", "").split(" +");
        String label = words[0].toLowerCase();
        for (JavaPlugin plugin : pluginManager.getPlugins()) {
            PluginCommand command = plugin.isEnabled() ? plugin.getCommand(label) : null;
            if (command != null) {
                return command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
            }
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
        return false;
    }

    public void shutdown() {
        JavaPlugin[] plugins = pluginManager.getPlugins();
        for (int i = plugins.length - 1; i >= 0; i--) {
            pluginManager.disablePlugin(plugins[i]);
        }
    }

    /**
     * One console line: join NAME, quit NAME, op NAME, as NAME COMMAND..., stop, or else a console command. False
     * once the server has stopped.
     */
    private boolean handle(String line) {
        String[] words = line.trim().split(" +", 3);
        try {
            switch (words[0]) {
                case "":
                    break;
                case "stop":
                    shutdown();
                    return false;
                case "join":
                    join(words[1]);
                    break;
                case "quit":
                    quit(words[1]);
                    break;
                case "op":
                    ((Player) getOfflinePlayer(words[1])).setOp(true);
                    break;
                case "as":
                    Player player = getPlayer(words[1]);
                    if (player == null) {
                        System.out.println(words[1] + " is not online");
                    } else {
                        dispatchCommand(player, words[2]);
                    }
                    break;
                default:
                    dispatchCommand(console, line);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return true;
    }

    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer(new File("."));
        URL[] urls = new URL[args.length];
        for (int i = 0; i < args.length; i++) {
            urls[i] = new File(args[i]).toURI().toURL();
        }
        server.classLoader = new URLClassLoader(urls, CraftServer.class.getClassLoader());
        for (String arg : args) {
            server.loadPlugin(new File(arg));
        }
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    lines.add(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            lines.add("stop");
        });
        reader.setDaemon(true);
        reader.start();
        System.out.println("Done! Type \"stop\" to stop the server.");
        long nextTick = System.currentTimeMillis() + 50;
        while (true) {
            String line = lines.poll(Math.max(0, nextTick - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
            if (line == null) {
                server.scheduler.tick(1);
                nextTick += 50;
            } else if (!server.handle(line)) {
                return;
            }
        }
    }
}
