# Stand-in for the Pry that ascript's console was written against (Pry 0.9): it hands on to
# Debian's pry (0.13, found further down the load path) and adds the two members of the older
# API that ascript calls and 0.13 no longer has: Pry::CommandSet#after_command and a session's
# _pry_ local.
here = File.expand_path(File.dirname(__FILE__))
require File.join($LOAD_PATH.map { |dir| File.expand_path(dir.to_s) }.find { |dir| dir != here && File.exist?(File.join(dir, 'pry.rb')) }, 'pry')

class Pry
  class CommandSet
    # Runs the block, with the command's arguments, after the command that matches search.
    def after_command(search, &block)
      command = find_command_by_match_or_listing(search)
      Pry.config.hooks.add_hook("after_#{command.match}", "after_#{command.match}_#{block.object_id}", block)
    end
  end

  alias_method :sticky_locals_without_pry, :sticky_locals

  # _pry_: the running Pry instance, in every binding of the session.
  def sticky_locals
    sticky_locals_without_pry.merge(:_pry_ => self)
  end
end
