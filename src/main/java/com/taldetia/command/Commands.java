/*
 * Registers the same command tree under two labels so either one reaches the same subcommands.
 * Help and the two backpack aliases are open to any source, while status, reload, inspect and
 * recover each require their own admin node checked by PermissionService. Inspect prints a
 * player's UUID and the item in each of the three slots, and recover pushes the stored capability
 * back to clients and writes an audit record.
 */
package com.taldetia.command;

import com.mojang.brigadier.CommandDispatcher;
import com.taldetia.audit.Audit;
import com.taldetia.capability.PlayerShulkers;
import com.taldetia.config.ModConfig;
import com.taldetia.network.Network;
import com.taldetia.permission.PermissionService;

import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class Commands {
    /**
     * Both calls build identical trees, so any change to one subcommand applies under both labels.
     */
    @SubscribeEvent public void register(RegisterCommandsEvent event){register(event.getDispatcher(),"taldetia"); register(event.getDispatcher(),"ss");}
    /**
     * The mochila and backpack literals run the same code; reload only reports the current config
     * values, and the player argument in inspect and recover accepts exactly one player.
     */
    private void register(CommandDispatcher<CommandSource>d,String label){d.register(net.minecraft.command.Commands.func_197057_a(label)
        .then(net.minecraft.command.Commands.func_197057_a("help").executes(context->{context.getSource().func_197030_a(new StringTextComponent("/"+label+" mochila | status | inspect <player> | reload | recover <player>"),false); return 1;}))
        .then(net.minecraft.command.Commands.func_197057_a("mochila").executes(context->{Network.openBackpackMenu(context.getSource().func_197035_h()); return 1;}))
        .then(net.minecraft.command.Commands.func_197057_a("backpack").executes(context->{Network.openBackpackMenu(context.getSource().func_197035_h()); return 1;}))
        .then(net.minecraft.command.Commands.func_197057_a("status").requires(source->PermissionService.canAdmin(source,"taldetia.admin")).executes(context->{context.getSource().func_197030_a(new StringTextComponent("TaldeTia active="+ModConfig.ENABLED.get()+" Forge capability slots=3"),false); return 1;}))
        .then(net.minecraft.command.Commands.func_197057_a("reload").requires(source->PermissionService.canAdmin(source,"taldetia.admin.reload")).executes(context->{context.getSource().func_197030_a(new StringTextComponent("Config Forge ativa: enabled="+ModConfig.ENABLED.get()+", audit="+ModConfig.AUDIT.get()+". O Forge monitora mudan\u00c3\u00a7as no TOML e atualiza os valores registrados."),true); return 1;}))
        .then(net.minecraft.command.Commands.func_197057_a("inspect").requires(source->PermissionService.canAdmin(source,"taldetia.admin.inspect")).then(net.minecraft.command.Commands.func_197056_a("player",EntityArgument.func_197096_c()).executes(context->inspect(context.getSource(),EntityArgument.func_197089_d(context,"player")))))
        .then(net.minecraft.command.Commands.func_197057_a("recover").requires(source->PermissionService.canAdmin(source,"taldetia.admin.recover")).then(net.minecraft.command.Commands.func_197056_a("player",EntityArgument.func_197096_c()).executes(context->recover(context.getSource(),EntityArgument.func_197089_d(context,"player"))))));}
    /**
     * Slots are shown as 1 to 3 but read from indices 0 to 2; when the player has no capability
     * nothing is printed, yet the command still reports success with 1.
     */
    private int inspect(CommandSource src,ServerPlayerEntity player){PlayerShulkers.of(player).ifPresent(inv->{src.func_197030_a(new StringTextComponent("UUID="+player.func_110124_au()+" [1="+kind(inv.getStackInSlot(0))+", 2="+kind(inv.getStackInSlot(1))+", 3="+kind(inv.getStackInSlot(2))+"]"),false);});return 1;}
    // Only resends the stored slots to the client; no items are created or restored.
    private int recover(CommandSource src,ServerPlayerEntity player){PlayerShulkers.sync(player); Audit.record(player,-1,"admin-recover-diagnostic","RESYNC_ONLY",UUID.randomUUID()); src.func_197030_a(new StringTextComponent("Diagn\u00c3\u00b3stico conclu\u00c3\u00addo: slots persistidos foram sincronizados com o cliente de "+player.func_146103_bH().getName()+". Nenhum item foi criado ou restaurado."),true);return 1;}
    /**
     * Prints "empty" for an empty stack, otherwise the item's registry name, for example a shulker
     * box id.
     */
    private String kind(ItemStack stack){return stack.func_190926_b()?"empty":stack.func_77973_b().getRegistryName().toString();}
}
